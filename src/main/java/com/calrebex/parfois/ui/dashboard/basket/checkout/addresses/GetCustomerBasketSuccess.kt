/*
 * Forwards the basket response to handleSuccessBasket with the logout flag unchanged. The response
 * may be null and is not filtered here, so handleSuccessBasket receives it as is.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse

/**
 * Success callback for [AddressesViewModel.getCustomerBasket]
 */
class GetCustomerBasketSuccess(
    private val viewModel: AddressesViewModel,
    private val logout: Boolean
) : (BasketResultResponse?) -> Unit {

    override fun invoke(basketResponse: BasketResultResponse?) {
        viewModel.handleSuccessBasket(basketResponse, logout)
    }
}
