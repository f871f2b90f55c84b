/*
 * Routes a failure from fetching the payment gateway to the view model's basket-specific failure
 * handling.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.data.exception.Failure

internal class GetPaymentGatewayFailureHandler(
    private val viewModel: CheckoutViewModel
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleBasketFailure(failure)
    }
}
