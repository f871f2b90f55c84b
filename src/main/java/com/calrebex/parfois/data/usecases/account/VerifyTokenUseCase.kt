/*
 * Asks AccountRepository to verify a password token and hands back its Either of Failure or
 * Boolean, so a successful call can still report false.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AccountRepository
import javax.inject.Inject

class VerifyTokenUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    suspend operator fun invoke(token: String): Either<Failure, Boolean> = accountRepository.passwordTokenVerify(token)
}
