/*
 * Converts a fetched CustomerInfoResponse into CustomerInfo, passing the country split from the
 * stored country's locale. Unlike the edit mapper, it saves nothing locally. When
 * retrieveCountry() returns null, splitLocaleCountry receives null.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.extension.splitLocaleCountry
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.response.CustomerInfoResponse
import com.calrebex.parfois.data.toCustomerInfo
import com.calrebex.parfois.domain.CustomerInfo

internal class AccountRepositoryGetCustomerInfoSuccess(val repository: AccountRepository) : (CustomerInfoResponse) -> Either<Failure, CustomerInfo> {
    override fun invoke(it: CustomerInfoResponse): Either<Failure, CustomerInfo> =
        Either.Right(it.toCustomerInfo(repository.localDataSource.retrieveCountry()?.locale.splitLocaleCountry()))
}
