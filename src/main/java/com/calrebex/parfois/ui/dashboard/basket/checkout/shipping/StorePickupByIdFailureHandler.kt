/*
 * Callback that passes every Failure it receives directly to the view model's handleFailure,
 * unchanged.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import com.calrebex.parfois.data.exception.Failure

class StorePickupByIdFailureHandler(
    private val viewModel: ShippingMethodsViewModel
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
