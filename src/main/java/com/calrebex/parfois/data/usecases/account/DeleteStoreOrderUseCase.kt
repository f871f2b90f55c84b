/*
 * Removes a store order by passing its barcode to deleteTicketsUser, mirroring the add use case.
 * invoke suspends and returns the repository's Either with an Int success side.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AccountRepository

import javax.inject.Inject

class DeleteStoreOrderUseCase @Inject constructor(private val accountRepository: AccountRepository) {

  suspend operator fun invoke(barcode: String): Either<Failure, Int> = accountRepository.deleteTicketsUser(barcode)
}
