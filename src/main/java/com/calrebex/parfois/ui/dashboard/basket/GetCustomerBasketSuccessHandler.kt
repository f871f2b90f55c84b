/*
 * Success callback for loading the customer basket; it passes the response, which may be null, and
 * the needPatch flag set at construction to handleSuccessBasket.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse

class GetCustomerBasketSuccessHandler(private val viewModel: BasketViewModel, private val needPatch: Boolean)
    : (BasketResultResponse?) -> Unit {
    override fun invoke(response: BasketResultResponse?) = viewModel.handleSuccessBasket(response, needPatch)
}
