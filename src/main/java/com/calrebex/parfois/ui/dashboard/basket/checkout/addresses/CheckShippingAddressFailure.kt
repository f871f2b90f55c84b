package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

/**
 * Failure callback for [AddressesViewModel.checkShippingAddress]
 */
object CheckShippingAddressFailure : (Failure) -> Unit {

    /**
     * Nothing happens on failure, so the shipping address is not saved.
     */
    override fun invoke(failure: Failure) {
        // nothing to do
    }
}
