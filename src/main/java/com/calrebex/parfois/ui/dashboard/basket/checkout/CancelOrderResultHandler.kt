/*
 * Forwards the nullable cancel-order outcome unchanged to the view model for handling.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

internal class CancelOrderResultHandler(
    private val viewModel: CheckoutViewModel
) : (Boolean?) -> Unit {
    override fun invoke(success: Boolean?) {
        viewModel.handleCancelOrder(success)
    }
}
