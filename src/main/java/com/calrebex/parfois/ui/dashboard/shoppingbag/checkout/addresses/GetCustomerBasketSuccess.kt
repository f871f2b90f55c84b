/*
 * A callback that forwards a possibly null BasketResultResponse, with the stored logout flag, to
 * handleSuccessBasket, so a null response is passed on and not filtered here.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse

class GetCustomerBasketSuccess(private val viewModel: AddressesViewModel,
                               private val logout: Boolean) : (BasketResultResponse?) -> Unit {
    override fun invoke(response: BasketResultResponse?) {
        viewModel.handleSuccessBasket(response, logout)
    }
}
