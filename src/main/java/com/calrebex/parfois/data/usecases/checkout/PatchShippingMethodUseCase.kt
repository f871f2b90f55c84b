/*
 * Sends a shipping address to the checkout repository's shipping-method patch and returns its
 * result from a suspending invoke.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.repository.CheckoutRepository
import com.calrebex.parfois.domain.ShippingAddress

import javax.inject.Inject

class PatchShippingMethodUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke(shippingAddress: ShippingAddress) = checkoutRepository.patchShippingMethod(shippingAddress)
}
