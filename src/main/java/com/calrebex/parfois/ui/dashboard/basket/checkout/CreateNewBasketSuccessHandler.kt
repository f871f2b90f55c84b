/*
 * Hands a newly created basket to the view model's new-basket handling, separate from the coupon
 * and fetch path.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.domain.CustomerBasket

internal class CreateNewBasketSuccessHandler(
    private val viewModel: CheckoutViewModel
) : (CustomerBasket) -> Unit {
    override fun invoke(customerBasket: CustomerBasket) {
        viewModel.handleSuccessNewBasket(customerBasket)
    }
}
