/*
 * Delegates a password change for a token and new password to AccountRepository and returns its
 * Either result as is, with no checks or changes made here.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AccountRepository
import com.calrebex.parfois.data.server.demandwarestore.response.PasswordChangeResponse
import javax.inject.Inject

class RestorePassUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    suspend operator fun invoke(token: String, newPassword: String): Either<Failure, PasswordChangeResponse> = accountRepository.accountPasswordChange(token, newPassword)
}
