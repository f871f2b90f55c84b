/*
 * Hands a coupon code to the checkout repository from a suspending invoke and returns its result
 * unchanged.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.repository.CheckoutRepository

import javax.inject.Inject

class AddCouponToBasketUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke(couponCode: String) = checkoutRepository.addCouponToBasket(couponCode)
}
