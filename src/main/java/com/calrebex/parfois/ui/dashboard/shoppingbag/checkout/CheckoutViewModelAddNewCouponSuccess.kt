/*
 * Turns CheckoutViewModel.handleSuccessCustomerBasket into a one-argument callback bound to one
 * view model, so a returned CustomerBasket reaches that handler unchanged.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.domain.CustomerBasket

internal class CheckoutViewModelAddNewCouponSuccess(receiver: Any) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        receiver,
        CheckoutViewModel::class.java,
        "handleSuccessCustomerBasket",
        "handleSuccessCustomerBasket(Lcom/calrebex/parfois/domain/CustomerBasket;)V",
        0
    ),
    Function1<CustomerBasket, Unit> {
    /**
     * The receiver must be a CheckoutViewModel, because every call casts it before delegating.
     */
    override fun invoke(p0: CustomerBasket) {
        (receiver as CheckoutViewModel).handleSuccessCustomerBasket(p0)
    }
}
