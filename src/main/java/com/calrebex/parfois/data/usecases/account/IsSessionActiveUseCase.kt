/*
 * Returns whether a session is active, as a Boolean read synchronously from the repository.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.repository.AccountRepository

import javax.inject.Inject

class IsSessionActiveUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    operator fun invoke(): Boolean  = accountRepository.isSessionActive()
}
