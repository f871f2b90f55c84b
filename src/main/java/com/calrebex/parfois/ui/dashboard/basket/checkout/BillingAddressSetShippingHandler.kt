/*
 * Wraps the view model as a (CustomerBasket) -> Unit callback for a successful result.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.domain.CustomerBasket

internal class BillingAddressSetShippingHandler(private val viewModel: CheckoutViewModel)
    : Function1<CustomerBasket, Unit> {

    /**
     * The received basket goes straight to handleSuccessSetShipping with no checks of its own.
     */
    override fun invoke(customer: CustomerBasket) {
        viewModel.handleSuccessSetShipping(customer)
    }
}
