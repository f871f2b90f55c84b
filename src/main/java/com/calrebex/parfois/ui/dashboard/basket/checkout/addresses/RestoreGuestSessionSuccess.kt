/*
 * Ignores the returned CustomerAuth and reloads the customer basket with logout set to true,
 * continuing the flow that the logout callbacks start.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.domain.CustomerAuth

/**
 * Success callback for [AddressesViewModel.restoreGuestSession]
 */
class RestoreGuestSessionSuccess(private val viewModel: AddressesViewModel) : (CustomerAuth) -> Unit {

    override fun invoke(authInfo: CustomerAuth) {
        viewModel.getCustomerBasket(true)
    }
}
