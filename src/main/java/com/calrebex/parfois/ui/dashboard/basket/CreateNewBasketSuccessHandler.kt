/*
 * Success callback for creating a basket; it passes the new basket to the view model's
 * handleSuccessNewBasket.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.domain.CustomerBasket

class CreateNewBasketSuccessHandler(private val viewModel: BasketViewModel) : (CustomerBasket) -> Unit {
    override fun invoke(basket: CustomerBasket) = viewModel.handleSuccessNewBasket(basket)
}
