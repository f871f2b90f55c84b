/*
 * Wraps a BasketViewModel as a callback that passes each received CustomerBasket to its success
 * handler.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.domain.CustomerBasket

internal class CustomerBasketHandler(private val viewModel: BasketViewModel) :
    (CustomerBasket) -> Unit {

    override fun invoke(customerBasket: CustomerBasket) {
        viewModel.handleSuccessCustomerBasket(customerBasket)
    }
}
