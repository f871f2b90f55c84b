/*
 * Logs the current session out through AuthRepository.logoutUser; success carries only a nullable
 * Void, so callers just tell success from Failure.
 */
package com.calrebex.parfois.data.usecases.auth

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AuthRepository
import javax.inject.Inject

class LogoutUserSessionUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(): Either<Failure, Void?> = authRepository.logoutUser()
}
