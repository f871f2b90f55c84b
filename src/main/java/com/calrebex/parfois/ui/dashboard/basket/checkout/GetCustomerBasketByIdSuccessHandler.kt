/*
 * Forwards a basket fetched by id to the same customer-basket success path used after coupon
 * changes.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.domain.CustomerBasket

internal class GetCustomerBasketByIdSuccessHandler(
    private val viewModel: CheckoutViewModel
) : (CustomerBasket) -> Unit {
    override fun invoke(customerBasket: CustomerBasket) {
        viewModel.handleSuccessCustomerBasket(customerBasket)
    }
}
