/*
 * Submits a Dropin payment request to the checkout repository and returns its result; the
 * suspending invoke must be called from a coroutine.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.repository.CheckoutRepository
import com.calrebex.parfois.data.server.demandwarestore.request.DropinPaymentRequest

import javax.inject.Inject

class MakeDropinPaymentUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke(dropinPaymentRequest: DropinPaymentRequest) = checkoutRepository.makeDropinPayment(dropinPaymentRequest)
}
