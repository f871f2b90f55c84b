/*
 * After a successful edit, first saves the response's first and last name through localDataSource.
 * It then builds CustomerInfo using the country split from the stored country's locale. The names
 * are saved before the conversion runs, so they stay saved even if toCustomerInfo throws.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.extension.splitLocaleCountry
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.response.CustomerInfoResponse
import com.calrebex.parfois.data.toCustomerInfo
import com.calrebex.parfois.domain.CustomerInfo

internal class AccountRepositoryEditCustomerInfoSuccess(val repository: AccountRepository) : (CustomerInfoResponse) -> Either<Failure, CustomerInfo> {
    override fun invoke(it: CustomerInfoResponse): Either<Failure, CustomerInfo> {
        repository.localDataSource.saveUsername(it.firstName)
        repository.localDataSource.saveUserLastname(it.lastName)
        // If retrieveCountry() returns null, the safe call passes a null receiver to
        // splitLocaleCountry.
        return Either.Right(it.toCustomerInfo(repository.localDataSource.retrieveCountry()?.locale.splitLocaleCountry()))
    }
}
