/*
 * Returns the saved customer email, with null mapped to an empty string. invoke suspends, although
 * the name getters in this package do not.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.repository.AccountRepository

import javax.inject.Inject

class GetSavedEmailUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    suspend operator fun invoke(): String = accountRepository.getCustomerEmail().orEmpty()
}
