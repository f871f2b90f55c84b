/*
 * After an item is removed, the returned basket goes to handleSuccessCustomerBasket, the same
 * handler used when a basket is loaded by id.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.domain.CustomerBasket

class DeleteItemFromBasketSuccessHandler(private val viewModel: BasketViewModel) : (CustomerBasket) -> Unit {
    override fun invoke(customerBasket: CustomerBasket) = viewModel.handleSuccessCustomerBasket(customerBasket)
}
