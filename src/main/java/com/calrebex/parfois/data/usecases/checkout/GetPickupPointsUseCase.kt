/*
 * Fetches pickup points from the checkout repository; count defaults to null, but because it comes
 * first, callers can skip it only by naming the coordinate arguments.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.repository.CheckoutRepository

import javax.inject.Inject

class GetPickupPointsUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke(count: Int? = null, userLatitude: String?, userLongitude: String?) =
        checkoutRepository.getPickupPoints(count, userLatitude, userLongitude)
}
