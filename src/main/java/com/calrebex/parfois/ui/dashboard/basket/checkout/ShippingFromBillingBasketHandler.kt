/*
 * Wraps the view model as a (CustomerBasket) -> Unit callback that delivers the basket to
 * handleSuccessCustomerBasket.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.domain.CustomerBasket

internal class ShippingFromBillingBasketHandler(private val viewModel: CheckoutViewModel) :
    Function1<CustomerBasket, Unit> {

    override fun invoke(customer: CustomerBasket) {
        viewModel.handleSuccessCustomerBasket(customer)
    }
}
