/*
 * Adds a customer address by calling cleanStartingTrailingWhitespaces on the given fields, then
 * passing that same object to the repository. The repository's Either result is returned
 * unchanged.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AccountRepository
import com.calrebex.parfois.domain.AddressFields
import com.calrebex.parfois.domain.CustomerAddress

import javax.inject.Inject

class AddCustomerAddressUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    suspend operator fun invoke(customerAddress: AddressFields): Either<Failure, CustomerAddress> {
        // Its return value is ignored, and it runs before the repository call, so the repository
        // receives the object as this call leaves it.
        customerAddress.cleanStartingTrailingWhitespaces()
        return accountRepository.addCustomerAddress(customerAddress)
    }
}
