/*
 * Wraps a bound reference to CheckoutViewModel.handleFailure as a Function1, so a Failure callback
 * is handed straight to that view model.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.data.exception.Failure

/**
 * Arity 1 matches Function1, and the name and descriptor (one Failure in, void out) must match
 * handleFailure's real signature.
 */
internal class CheckoutViewModelAddNewCouponFailure(receiver: Any) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        receiver,
        CheckoutViewModel::class.java,
        "handleFailure",
        "handleFailure(Lcom/calrebex/parfois/data/exception/Failure;)V",
        0
    ),
    Function1<Failure, Unit> {
    override fun invoke(p0: Failure) {
        (receiver as CheckoutViewModel).handleFailure(p0)
    }
}
