/*
 * Sends errors to handleBasketFailure, whereas every other failure callback in this package calls
 * handleFailure.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.data.exception.Failure

internal class SubmitOrderFailureHandler(private val viewModel: CheckoutViewModel)
    : Function1<Failure, Unit> {

    override fun invoke(error: Failure) {
        viewModel.handleBasketFailure(error)
    }
}
