/*
 * Loads one online order's details by its order number string. The suspend invoke forwards it to
 * getOnlineOrderDetail and returns the OnlineOrder or a Failure in an Either.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AccountRepository
import com.calrebex.parfois.domain.OnlineOrder

import javax.inject.Inject

class GetOnlineOrderDetailsUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    suspend operator fun invoke(orderNo: String): Either<Failure, OnlineOrder> = accountRepository.getOnlineOrderDetail(orderNo)

}
