/*
 * Callback that passes a CustomerBasket to handleSuccessSetShipping, the same target
 * PatchShippingMethodSuccessHandler uses.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import com.calrebex.parfois.domain.CustomerBasket

class SaveBillingAddressSuccessHandler(private val viewModel: ShippingMethodsViewModel) :
    (CustomerBasket) -> Unit {
    override fun invoke(basket: CustomerBasket) {
        viewModel.handleSuccessSetShipping(basket)
    }
}
