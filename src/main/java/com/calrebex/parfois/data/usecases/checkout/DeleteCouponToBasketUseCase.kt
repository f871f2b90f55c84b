/*
 * Passes a coupon item id to the checkout repository's coupon deletion and returns its result
 * unchanged.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.repository.CheckoutRepository

import javax.inject.Inject

class DeleteCouponToBasketUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke(couponItemId: String) = checkoutRepository.deleteCouponToBasket(couponItemId)
}
