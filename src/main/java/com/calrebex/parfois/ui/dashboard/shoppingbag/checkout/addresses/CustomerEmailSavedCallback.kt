package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.domain.CustomerBasket

/**
 * Callback executed once the customer email is saved
 */
class CustomerEmailSavedCallback(private val viewModel: AddressesViewModel) : (CustomerBasket?) -> Unit {
    /**
     * Unlike the other success callbacks, this accepts a null basket and passes it on as is.
     */
    override fun invoke(basket: CustomerBasket?) = viewModel.handleSuccessSaveAddress(basket)
}
