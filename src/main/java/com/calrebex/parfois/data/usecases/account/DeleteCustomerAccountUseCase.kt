/*
 * Asks the repository to delete the current customer's account. invoke takes no arguments and
 * suspends, and its nullable Void success value carries no data.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AccountRepository

import javax.inject.Inject

class DeleteCustomerAccountUseCase @Inject constructor(private val accountRepository: AccountRepository) {
    suspend operator fun invoke(): Either<Failure, Void?> = accountRepository.deleteCustomerAccount()
}
