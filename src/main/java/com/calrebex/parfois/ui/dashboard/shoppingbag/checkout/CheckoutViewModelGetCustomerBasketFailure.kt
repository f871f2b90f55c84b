/*
 * Callback bound to one CheckoutViewModel that sends any Failure to handleBasketFailure, the
 * handler shared with the new-basket and payment-gateway failure wrappers.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.data.exception.Failure

internal class CheckoutViewModelGetCustomerBasketFailure(receiver: Any) :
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
