/*
 * Callback that hands any Failure it receives straight to the view model's shared handleFailure
 * method.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import com.calrebex.parfois.data.exception.Failure

class CustomerBasketFailureHandler(private val viewModel: ShippingMethodsViewModel) :
    (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
