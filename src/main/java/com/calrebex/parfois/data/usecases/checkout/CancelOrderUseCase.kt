/*
 * Sends a cancel-order request to the checkout repository through a suspending invoke, which must
 * be called from a coroutine.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.repository.CheckoutRepository
import com.calrebex.parfois.data.server.demandwarestore.request.CancelOrderRequest

import javax.inject.Inject

class CancelOrderUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke(cancelOrderRequest: CancelOrderRequest) = checkoutRepository.cancelOrder(cancelOrderRequest)
}
