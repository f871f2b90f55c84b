/*
 * Sends a payment status request to AccountRepository.statusPayment and returns its Either
 * unchanged.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AccountRepository
import com.calrebex.parfois.data.server.demandwarestore.request.StatusPaymentRequest
import com.calrebex.parfois.domain.StatusPayment
import javax.inject.Inject

class UpdateOnlineOrderUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    /**
     * The success value is nullable, so callers must handle a success that carries no
     * StatusPayment as well as a Failure.
     */
    suspend operator fun invoke(params: StatusPaymentRequest): Either<Failure, StatusPayment?> = accountRepository.statusPayment(params)
}
