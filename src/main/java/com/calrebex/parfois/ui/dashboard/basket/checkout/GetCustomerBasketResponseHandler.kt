/*
 * Forwards the possibly null basket result response unchanged to the view model's basket success
 * handling.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse

internal class GetCustomerBasketResponseHandler(
    private val viewModel: CheckoutViewModel
) : (BasketResultResponse?) -> Unit {
    override fun invoke(basket: BasketResultResponse?) {
        viewModel.handleSuccessBasket(basket)
    }
}
