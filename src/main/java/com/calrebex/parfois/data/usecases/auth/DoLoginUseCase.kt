/*
 * Logs a user in by tidying the UserRegister form and then passing its email and password to
 * AuthRepository.loginUser.
 */
package com.calrebex.parfois.data.usecases.auth

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AuthRepository
import com.calrebex.parfois.domain.CustomerAuth
import com.calrebex.parfois.domain.UserRegister
import javax.inject.Inject

class DoLoginUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(userLogin: UserRegister): Either<Failure, CustomerAuth?> {
        // Called before the fields are read, so the values sent are the ones left after the
        // cleanup; a null email or password is then sent as an empty string.
        userLogin.cleanStartingTrailingWhitespaces()
        return authRepository.loginUser(userLogin.email.get() ?: "", userLogin.loginPassword.get() ?: "")
    }
}
