/*
 * Routes a CustomerBasket to handleSuccessCustomerBasket on the bound view model, the same handler
 * the add-coupon and basket-by-id success wrappers use.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.domain.CustomerBasket

internal class CheckoutViewModelDeleteCouponSuccess(receiver: Any) :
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
