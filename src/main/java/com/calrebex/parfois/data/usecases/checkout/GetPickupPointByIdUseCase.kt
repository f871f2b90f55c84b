/*
 * Looks up one pickup point by its id through the checkout repository in a suspending call.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.repository.CheckoutRepository

import javax.inject.Inject

class GetPickupPointByIdUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke(pickupId: String) = checkoutRepository.getPickupPointById(pickupId)
}
