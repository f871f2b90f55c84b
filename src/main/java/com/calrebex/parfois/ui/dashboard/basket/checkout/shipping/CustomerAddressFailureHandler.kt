/*
 * Wraps the view model as a (Failure) -> Unit callback, passing each Failure unchanged to its
 * handleFailure method.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import com.calrebex.parfois.data.exception.Failure

class CustomerAddressFailureHandler(private val viewModel: ShippingMethodsViewModel) :
    (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
