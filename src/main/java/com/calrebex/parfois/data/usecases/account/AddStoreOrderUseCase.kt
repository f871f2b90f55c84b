/*
 * Passes a barcode to the repository's addTicketsUser and returns its Either, whose success side
 * is an Int. Because invoke suspends, it must be called from a coroutine.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AccountRepository

import javax.inject.Inject

class AddStoreOrderUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    suspend operator fun invoke(barcode: String): Either<Failure, Int> = accountRepository.addTicketsUser(barcode)
}
