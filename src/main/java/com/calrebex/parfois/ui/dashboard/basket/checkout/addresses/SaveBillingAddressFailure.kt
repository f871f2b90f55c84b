/*
 * Reports a failed billing address save through handleFailure. The shipping address check, which
 * only follows a successful save, is not started.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

/**
 * Failure callback for [AddressesViewModel.saveBillingAddress]
 */
class SaveBillingAddressFailure(private val viewModel: AddressesViewModel) :
    (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
