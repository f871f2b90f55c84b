/*
 * Loads online orders from a start value, which goes to getOnlineOrders unchanged. How start is
 * interpreted is therefore left entirely to the repository, whose Either is returned as is.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AccountRepository
import com.calrebex.parfois.domain.OnlineOrderResult

import javax.inject.Inject

class GetOnlineOrdersUseCase @Inject constructor( private val accountRepository: AccountRepository) {

    suspend operator fun invoke(start: Int): Either<Failure, OnlineOrderResult> = accountRepository.getOnlineOrders(start)

}
