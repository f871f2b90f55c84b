/*
 * Turns notifications off through the repository. invoke does not suspend and returns whatever
 * setNotificationsDisable returns.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.repository.AccountRepository

import javax.inject.Inject

class DisableNotificationsUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    operator fun invoke() = accountRepository.setNotificationsDisable()
}
