/*
 * Turns notifications on through the repository without suspending, returning whatever
 * setNotificationsEnable returns. It is the counterpart of the disable use case.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.repository.AccountRepository

import javax.inject.Inject

class EnableNotificationsUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    operator fun invoke()= accountRepository.setNotificationsEnable()
}
