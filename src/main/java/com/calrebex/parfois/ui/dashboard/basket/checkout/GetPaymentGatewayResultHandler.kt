/*
 * Pairs the possibly null payment gateway result with the online order captured at construction,
 * so the view model receives both together.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.domain.OnlineOrder
import com.calrebex.parfois.domain.PaymentGateway

internal class GetPaymentGatewayResultHandler(
    private val viewModel: CheckoutViewModel,
    private val onlineOrder: OnlineOrder
) : (PaymentGateway?) -> Unit {
    override fun invoke(paymentGAteway: PaymentGateway?) {
        viewModel.handleSuccessPaymentGateway(paymentGAteway, onlineOrder)
    }
}
