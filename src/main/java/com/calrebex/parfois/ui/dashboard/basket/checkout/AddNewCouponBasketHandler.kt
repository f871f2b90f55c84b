/*
 * Forwards the basket returned after a coupon is added to the checkout view model's shared
 * customer-basket success path.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.domain.CustomerBasket

internal class AddNewCouponBasketHandler(
    private val viewModel: CheckoutViewModel
) : (CustomerBasket) -> Unit {
    override fun invoke(customerBasket: CustomerBasket) {
        viewModel.handleSuccessCustomerBasket(customerBasket)
    }
}
