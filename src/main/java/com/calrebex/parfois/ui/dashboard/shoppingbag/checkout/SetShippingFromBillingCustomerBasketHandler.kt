/*
 * Callable (CustomerBasket) -> Unit that forwards each basket it receives to
 * CheckoutViewModel.handleSuccessCustomerBasket, so it fits any callback parameter of that type.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.domain.CustomerBasket

internal class SetShippingFromBillingCustomerBasketHandler(
    private val viewModel: CheckoutViewModel
) : (CustomerBasket) -> Unit {
    override fun invoke(customerBasket: CustomerBasket) {
        viewModel.handleSuccessCustomerBasket(customerBasket)
    }
}
