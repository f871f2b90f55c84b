/*
 * Routes a failure from fetching the drop-in configuration to the view model's basket-specific
 * failure handling.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.data.exception.Failure

internal class GetDropinConfigFailureHandler(
    private val viewModel: CheckoutViewModel
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleBasketFailure(failure)
    }
}
