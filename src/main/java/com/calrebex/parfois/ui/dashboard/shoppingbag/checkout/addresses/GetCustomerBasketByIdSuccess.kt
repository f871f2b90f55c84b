/*
 * A callback that passes the fetched CustomerBasket, together with the logout flag fixed at
 * construction, to handleSuccessCustomerBasket on the held view model.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.domain.CustomerBasket

class GetCustomerBasketByIdSuccess(private val viewModel: AddressesViewModel,
                                   private val logout: Boolean) : (CustomerBasket) -> Unit {
    override fun invoke(basket: CustomerBasket) {
        viewModel.handleSuccessCustomerBasket(basket, logout)
    }
}
