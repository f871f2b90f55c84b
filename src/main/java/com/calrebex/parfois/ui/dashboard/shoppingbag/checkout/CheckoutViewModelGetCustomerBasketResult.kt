/*
 * Bound reference to CheckoutViewModel.handleSuccessBasket, typed to accept a nullable
 * BasketResultResponse. A null result is passed through unchanged, so the handler must cope with
 * null.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse

internal class CheckoutViewModelGetCustomerBasketResult(receiver: Any) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        receiver,
        CheckoutViewModel::class.java,
        "handleSuccessBasket",
        "handleSuccessBasket(Lcom/calrebex/parfois/data/server/storefront/response/BasketResultResponse;)V",
        0
    ), Function1<BasketResultResponse?, Unit> {
    override fun invoke(p0: BasketResultResponse?) {
        (receiver as CheckoutViewModel).handleSuccessBasket(p0)
    }
}
