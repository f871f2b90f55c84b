/*
 * Reads the customer avatar from the repository synchronously. The result type is inferred from
 * getCustomerAvatar, not declared here.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.repository.AccountRepository

import javax.inject.Inject

class GetCustomerAvatarUseCase @Inject constructor(private val accountRepository: AccountRepository) {
    operator fun invoke() = accountRepository.getCustomerAvatar()
}
