/*
 * Callback that delivers each Failure, as it is, to the view model's common handleFailure method.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import com.calrebex.parfois.data.exception.Failure

class PatchShippingMethodFailureHandler(private val viewModel: ShippingMethodsViewModel) :
    (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
