/*
 * A callback that ignores the received CustomerAuth and calls getCustomerBasket with logout always
 * set to true.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.domain.CustomerAuth

class RestoreGuestSessionSuccess(private val viewModel: AddressesViewModel) : (CustomerAuth) -> Unit {
    override fun invoke(auth: CustomerAuth) {
        viewModel.getCustomerBasket(logout = true)
    }
}
