/*
 * Passes the basket found by id to handleSuccessCustomerBasket with the logout flag, so one
 * callback class serves both values of that flag.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.domain.CustomerBasket

/**
 * Success callback for [AddressesViewModel.getCustomerBasketById]
 */
class GetCustomerBasketByIdSuccess(
    private val viewModel: AddressesViewModel,
    private val logout: Boolean
) : (CustomerBasket) -> Unit {

    override fun invoke(basket: CustomerBasket) {
        viewModel.handleSuccessCustomerBasket(basket, logout)
    }
}
