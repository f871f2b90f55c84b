/*
 * Forwards an Android Context to AccountRepository.setNotificationsConfig and returns that call's
 * result, holding no state itself.
 */
package com.calrebex.parfois.data.usecases.account

import android.content.Context
import com.calrebex.parfois.data.repository.AccountRepository
import javax.inject.Inject

class SetNotificationsConfigUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    operator fun invoke(context: Context) = accountRepository.setNotificationsConfig(context)
}
