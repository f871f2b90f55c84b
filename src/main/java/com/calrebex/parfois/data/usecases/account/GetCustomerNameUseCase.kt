/*
 * Returns the customer's name from the repository, replacing null with an empty string through
 * orEmpty so the result is never null.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.repository.AccountRepository

import javax.inject.Inject

class GetCustomerNameUseCase @Inject constructor(private val accountRepository: AccountRepository)   {

    operator fun invoke(): String = accountRepository.getCustomerName().orEmpty()
}
