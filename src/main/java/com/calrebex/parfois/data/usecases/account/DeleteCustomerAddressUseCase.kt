/*
 * Deletes one customer address by passing its id string to the repository. The suspend invoke
 * returns the repository's Either untouched, with a nullable Void success side.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AccountRepository

import javax.inject.Inject

class DeleteCustomerAddressUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    suspend operator fun invoke(addressId: String): Either<Failure, Void?> = accountRepository.deleteCustomerAddress(addressId)
}
