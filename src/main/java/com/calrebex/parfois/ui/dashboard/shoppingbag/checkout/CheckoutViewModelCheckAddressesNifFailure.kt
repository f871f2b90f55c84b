/*
 * Binds CheckoutViewModel.handleBasketFailure to a given view model as a Function1<Failure, Unit>,
 * so a Failure sent here goes to handleBasketFailure rather than handleFailure.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.data.exception.Failure

internal class CheckoutViewModelCheckAddressesNifFailure(receiver: Any) :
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
