/*
 * Adapts the view model into a (Failure) -> Unit callback that passes each error through to
 * handleFailure.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.data.exception.Failure

internal class ShippingFromBillingFailureHandler(private val viewModel: CheckoutViewModel) :
    Function1<Failure, Unit> {
    override fun invoke(error: Failure) {
        viewModel.handleFailure(error)
    }
}
