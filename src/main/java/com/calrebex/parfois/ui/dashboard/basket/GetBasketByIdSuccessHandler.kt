/*
 * Success callback for loading a basket by id; it gives the basket to the view model's
 * handleSuccessCustomerBasket.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.domain.CustomerBasket

class GetBasketByIdSuccessHandler(private val viewModel: BasketViewModel) : (CustomerBasket) -> Unit {
    override fun invoke(customBasket: CustomerBasket) = viewModel.handleSuccessCustomerBasket(customBasket)
}
