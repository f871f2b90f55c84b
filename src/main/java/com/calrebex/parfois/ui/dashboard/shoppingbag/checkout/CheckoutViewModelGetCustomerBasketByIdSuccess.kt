/*
 * Exposes CheckoutViewModel.handleSuccessCustomerBasket as a Function1<CustomerBasket, Unit> bound
 * to one receiver, so a fetched basket flows into the handler shared with the coupon wrappers.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.domain.CustomerBasket

internal class CheckoutViewModelGetCustomerBasketByIdSuccess(receiver: Any) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        receiver,
        CheckoutViewModel::class.java,
        "handleSuccessCustomerBasket",
        "handleSuccessCustomerBasket(Lcom/calrebex/parfois/domain/CustomerBasket;)V",
        0
    ),
    Function1<CustomerBasket, Unit> {
    override fun invoke(p0: CustomerBasket) {
        (receiver as CheckoutViewModel).handleSuccessCustomerBasket(p0)
    }
}
