package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.domain.CustomerBasket

/**
 * Callback executed once the shipping address is saved; goes on to save the customer email
 */
class ShippingAddressSavedCallback(private val viewModel: AddressesViewModel) : (CustomerBasket) -> Unit {
    /**
     * The returned basket is discarded; the chain goes on to save the customer email.
     */
    override fun invoke(basket: CustomerBasket) = viewModel.saveCustomerEmail()
}
