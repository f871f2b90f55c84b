/*
 * Passes an online order to the checkout repository to get a payment gateway, returning the
 * repository's result unchanged from a suspending invoke.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.repository.CheckoutRepository
import com.calrebex.parfois.domain.OnlineOrder

import javax.inject.Inject

class GetPaymentGatewayUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke(onlineOrder: OnlineOrder) = checkoutRepository.getPaymentGateway(onlineOrder)
}
