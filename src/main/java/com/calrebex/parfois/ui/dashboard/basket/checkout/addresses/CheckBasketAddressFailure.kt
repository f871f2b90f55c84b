package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

/**
 * Failure callback for [AddressesViewModel.checkBasketAddress]
 */
object CheckBasketAddressFailure : (Failure) -> Unit {

    /**
     * A failed check is ignored, so nothing is saved from here.
     */
    override fun invoke(failure: Failure) {
        // nothing to do
    }
}
