/*
 * Registers a new user: cleans the UserRegister fields, then hands the whole object to
 * AuthRepository.registerNewUser and returns its Either.
 */
package com.calrebex.parfois.data.usecases.auth

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AuthRepository
import com.calrebex.parfois.domain.CustomerAuth
import com.calrebex.parfois.domain.UserRegister
import javax.inject.Inject

class DoRegisterUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(userRegister: UserRegister): Either<Failure, CustomerAuth?> {
        // Runs before the repository call, on the same instance that is then passed on.
        userRegister.cleanStartingTrailingWhitespaces()
        return authRepository.registerNewUser(userRegister)
    }
}
