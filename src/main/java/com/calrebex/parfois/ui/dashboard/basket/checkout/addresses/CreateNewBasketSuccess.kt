/*
 * Hands the newly created basket to handleSuccessNewBasket together with the logout flag given at
 * construction, which reaches the view model unchanged.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.domain.CustomerBasket

/**
 * Success callback for [AddressesViewModel.createNewBasket]
 */
class CreateNewBasketSuccess(
    private val viewModel: AddressesViewModel,
    private val logout: Boolean
) : (CustomerBasket) -> Unit {

    override fun invoke(basket: CustomerBasket) {
        viewModel.handleSuccessNewBasket(basket, logout)
    }
}
