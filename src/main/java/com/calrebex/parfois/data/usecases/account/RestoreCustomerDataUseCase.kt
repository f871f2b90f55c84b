/*
 * Restores customer data through the repository. invoke does not suspend and returns whatever
 * restoreCustomerData returns.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.repository.AccountRepository

import javax.inject.Inject

class RestoreCustomerDataUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    operator fun invoke() = accountRepository.restoreCustomerData()
}
