/*
 * Callback that passes any Failure it receives directly to the view model's handleFailure method.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import com.calrebex.parfois.data.exception.Failure

class SaveBillingAddressFailureHandler(private val viewModel: ShippingMethodsViewModel) :
    (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
