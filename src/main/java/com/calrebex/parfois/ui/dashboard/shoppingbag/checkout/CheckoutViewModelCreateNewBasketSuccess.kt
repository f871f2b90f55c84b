/*
 * Adapts CheckoutViewModel.handleSuccessNewBasket into a Function1 bound to one view model, so a
 * CustomerBasket is passed to that handler rather than to handleSuccessCustomerBasket.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.domain.CustomerBasket

internal class CheckoutViewModelCreateNewBasketSuccess(receiver: Any) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        receiver,
        CheckoutViewModel::class.java,
        "handleSuccessNewBasket",
        "handleSuccessNewBasket(Lcom/calrebex/parfois/domain/CustomerBasket;)V",
        0
    ), Function1<CustomerBasket, Unit> {
    override fun invoke(p0: CustomerBasket) {
        (receiver as CheckoutViewModel).handleSuccessNewBasket(p0)
    }
}
