/*
 * Callable (CustomerOrder) -> Unit that passes each order it receives straight on to
 * CheckoutViewModel.getPaymentGateway, so a successful order result leads directly to the
 * payment-gateway request.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.domain.CustomerOrder

internal class SubmitOrderFromBasketOrderHandler(
    private val viewModel: CheckoutViewModel
) : (CustomerOrder) -> Unit {
    override fun invoke(customerOrder: CustomerOrder) {
        viewModel.getPaymentGateway(customerOrder)
    }
}
