/*
 * Reads the payment integration from the checkout repository; invoke takes no arguments and does
 * not suspend.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.repository.CheckoutRepository

import javax.inject.Inject

class GetPaymentIntegrationUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    operator fun invoke() = checkoutRepository.getPaymentIntegration()
}
