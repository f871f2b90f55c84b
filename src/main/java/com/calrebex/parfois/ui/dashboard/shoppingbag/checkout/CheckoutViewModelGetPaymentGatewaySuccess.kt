/*
 * Passes a possibly null PaymentGateway to CheckoutViewModel.handleSuccessPaymentGateway together
 * with the CustomerOrder captured at construction, so the handler receives both.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.domain.CustomerOrder
import com.calrebex.parfois.domain.PaymentGateway

internal class CheckoutViewModelGetPaymentGatewaySuccess(
    private val viewModel: CheckoutViewModel,
    private val customerOrder: CustomerOrder
) : Function1<PaymentGateway?, Unit> {
    override fun invoke(p1: PaymentGateway?) {
        viewModel.handleSuccessPaymentGateway(
            p1,
            customerOrder
        )
    }
}
