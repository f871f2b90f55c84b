/*
 * Loads the list of account options from the repository, which needs an Android Context to do so.
 * The call does not suspend, yet its result is still wrapped in an Either that may carry a
 * Failure.
 */
package com.calrebex.parfois.data.usecases.account

import android.content.Context

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AccountRepository
import com.calrebex.parfois.domain.AccountOptions

import javax.inject.Inject

class GetAccountOptionsUseCase @Inject constructor(private val accountRepository: AccountRepository) {
    operator fun invoke(context: Context): Either<Failure, List<AccountOptions>> = accountRepository.getAccountOptions(context)
}
