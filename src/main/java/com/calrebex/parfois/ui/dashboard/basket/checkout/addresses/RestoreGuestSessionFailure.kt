/*
 * Sends a failure in restoring the guest session to the general handleFailure. No basket reload
 * happens on this path.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

/**
 * Failure callback for [AddressesViewModel.restoreGuestSession]
 */
class RestoreGuestSessionFailure(private val viewModel: AddressesViewModel) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
