/*
 * Implements Function1 so an instance can stand in for a (Failure) -> Unit lambda; it calls
 * handleFailure.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.data.exception.Failure

internal class SaveBillingFailureHandler(private val viewModel: CheckoutViewModel) :
    Function1<Failure, Unit> {

    override fun invoke(error: Failure) {
        viewModel.handleFailure(error)
    }
}
