/*
 * Tells the repository that an account was deleted, sending the customer email. The suspend call
 * returns an Either whose success side is a non-null Void, unlike the nullable Void of the delete
 * use case.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AccountRepository

import javax.inject.Inject

class NotifyAccountDeletedUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    suspend operator fun invoke(customerEmail: String): Either<Failure, Void> = accountRepository.notifyAccountDeleted(customerEmail)


}
