/*
 * Callback that a payment method row uses to report its clicked position.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.payment

interface PaymentMethodOnClickListener {
    fun onPaymentMethodClick(paymentMethodPosition: Int)
}
