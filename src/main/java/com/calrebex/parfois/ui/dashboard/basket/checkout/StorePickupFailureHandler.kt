/*
 * Adapts the view model into a (Failure) -> Unit callback that forwards each error to
 * handleFailure.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.data.exception.Failure

internal class StorePickupFailureHandler(private val viewModel: CheckoutViewModel)
    : Function1<Failure, Unit> {

    override fun invoke(error: Failure) {
        viewModel.handleFailure(error)
    }
}
