/*
 * Fetches the customer's store orders between two dates given as strings by calling
 * getTicketsUser. No format or order check on dateInit and dateEnd happens here, so callers must
 * supply what the repository expects.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AccountRepository
import com.calrebex.parfois.domain.StoreOrder

import javax.inject.Inject

class GetStoreOrdersUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    suspend operator fun invoke(dateInit: String, dateEnd: String): Either<Failure, List<StoreOrder>> = accountRepository.getTicketsUser(dateInit, dateEnd)
}
