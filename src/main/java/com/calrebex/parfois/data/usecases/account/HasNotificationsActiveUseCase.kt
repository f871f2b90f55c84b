/*
 * Asks the repository whether notifications are active, passing along the Android Context it
 * needs. The result type comes from hasNotificationsActive.
 */
package com.calrebex.parfois.data.usecases.account

import android.content.Context

import com.calrebex.parfois.data.repository.AccountRepository

import javax.inject.Inject

class HasNotificationsActiveUseCase  @Inject constructor(private val accountRepository: AccountRepository){
    operator fun invoke(context: Context) = accountRepository.hasNotificationsActive(context)
}
