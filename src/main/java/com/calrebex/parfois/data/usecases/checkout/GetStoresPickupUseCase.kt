/*
 * Fetches store pickups from the checkout repository; unlike GetPickupPointsUseCase, count here is
 * a nullable String that defaults to null.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.repository.CheckoutRepository

import javax.inject.Inject

class GetStoresPickupUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke(count: String? = null, userLatitude: String?, userLongitude: String?) =
        checkoutRepository.getStoresPickup(count, userLatitude, userLongitude)
}
