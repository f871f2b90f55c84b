/*
 * Callable (Failure) -> Unit that forwards each failure it receives to
 * CheckoutViewModel.handleBasketFailure, so it fits any error callback of that type.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.data.exception.Failure

internal class SubmitOrderFromBasketFailureHandler(
    private val viewModel: CheckoutViewModel
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleBasketFailure(failure)
    }
}
