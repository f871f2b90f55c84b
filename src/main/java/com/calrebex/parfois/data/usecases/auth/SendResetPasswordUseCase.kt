/*
 * Requests a password reset for an email via AuthRepository.resetPassword; the email is passed as
 * given, and success carries no data.
 */
package com.calrebex.parfois.data.usecases.auth

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AuthRepository
import javax.inject.Inject

class SendResetPasswordUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(email: String): Either<Failure, Void?> = authRepository.resetPassword(email)
}
