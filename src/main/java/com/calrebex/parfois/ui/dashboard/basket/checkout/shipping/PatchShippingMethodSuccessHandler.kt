/*
 * Callback that forwards the CustomerBasket it receives to the view model's
 * handleSuccessSetShipping without changing it.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import com.calrebex.parfois.domain.CustomerBasket

class PatchShippingMethodSuccessHandler(private val viewModel: ShippingMethodsViewModel) :
    (CustomerBasket) -> Unit {
    override fun invoke(basket: CustomerBasket) {
        viewModel.handleSuccessSetShipping(basket)
    }
}
