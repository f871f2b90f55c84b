/*
 * Callback that forwards a list of shipping methods, possibly empty, straight to the view model's
 * handleSuccessShippingMethods.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import com.calrebex.parfois.domain.ShippingMethod

class ShippingMethodsHandler(
    private val viewModel: ShippingMethodsViewModel
) : (List<ShippingMethod>) -> Unit {
    override fun invoke(methods: List<ShippingMethod>) {
        viewModel.handleSuccessShippingMethods(methods)
    }
}
