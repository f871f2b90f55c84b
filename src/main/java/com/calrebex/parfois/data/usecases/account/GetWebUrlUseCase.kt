/*
 * Builds a web URL string from a parameters string through the repository. invoke does not suspend
 * and adds nothing to the result.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.repository.AccountRepository

import javax.inject.Inject

class GetWebUrlUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    operator fun invoke(parameters: String): String{
        return accountRepository.getWebUrl(parameters)
    }
}
