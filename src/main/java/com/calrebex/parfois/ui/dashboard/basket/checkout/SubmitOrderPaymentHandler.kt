/*
 * Turns a successful OnlineOrder result into a call to getPaymentGateway with that order.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.domain.OnlineOrder

internal class SubmitOrderPaymentHandler(private val viewModel: CheckoutViewModel) :
    Function1<OnlineOrder, Unit> {

    override fun invoke(paymentOrder: OnlineOrder) {
        viewModel.getPaymentGateway(paymentOrder)
    }
}
