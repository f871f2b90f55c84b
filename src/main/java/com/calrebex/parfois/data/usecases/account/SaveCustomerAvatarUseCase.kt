/*
 * Passes an avatar URI, which may be null, straight to AccountRepository; nothing is returned or
 * checked.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.repository.AccountRepository
import javax.inject.Inject

class SaveCustomerAvatarUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    operator fun invoke(avatarUri: String?) {
        accountRepository.saveCustomerAvatar(avatarUri)
    }
}
