package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.data.exception.Failure

/**
 * Sends a Failure to handleBasketFailure on the bound CheckoutViewModel, matching the failure
 * route used by the customer-basket and new-basket wrappers.
 */
internal class CheckoutViewModelGetPaymentGatewayFailure(receiver: Any) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        receiver,
        CheckoutViewModel::class.java,
        "handleBasketFailure",
        "handleBasketFailure(Lcom/calrebex/parfois/data/exception/Failure;)V",
        0
    ), Function1<Failure, Unit> {
    override fun invoke(p0: Failure) {
        (receiver as CheckoutViewModel).handleBasketFailure(p0)
    }
}
