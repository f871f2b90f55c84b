/*
 * Triggers AccountRepository.setDataConfig with no arguments and returns whatever that call
 * returns, holding no state itself.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.repository.AccountRepository
import javax.inject.Inject

class SetDataConfigUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    operator fun invoke() = accountRepository.setDataConfig()
}
