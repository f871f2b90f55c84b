/*
 * Callback that forwards every Failure it gets to the view model's handleFailure.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import com.calrebex.parfois.data.exception.Failure

class PickupPointsFailureHandler(private val viewModel: ShippingMethodsViewModel) :
    (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
