package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.domain.CustomerBasket

/**
 * Callback executed once the billing address is saved; goes on to check the shipping address
 */
class BillingSavedCallback(
    private val viewModel: AddressesViewModel,
    private val diffShipping: Boolean,
    private val shippingMethodId: String
) : (CustomerBasket) -> Unit {
    /**
     * The saved basket is ignored; only the flags given at construction drive the shipping check.
     */
    override fun invoke(basket: CustomerBasket)= viewModel.checkShippingAddress(diffShipping, shippingMethodId)
}
