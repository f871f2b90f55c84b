/*
 * A callback that hands the received CustomerBasket to handleSuccessNewBasket, together with the
 * logout flag fixed at construction.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.domain.CustomerBasket

class CreateNewBasketSuccess(private val viewModel: AddressesViewModel,
                             private val logout: Boolean) : (CustomerBasket) -> Unit {
    override fun invoke(basket: CustomerBasket) {
        viewModel.handleSuccessNewBasket(basket, logout)
    }
}
