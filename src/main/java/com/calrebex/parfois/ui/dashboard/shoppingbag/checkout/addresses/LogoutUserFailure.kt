/*
 * A callback that logs the Failure at debug level through Timber and then calls
 * restoreGuestSession, the same step taken after a successful logout.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

import timber.log.Timber

class LogoutUserFailure(private val viewModel: AddressesViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        Timber.d("Failure: $failure")
        viewModel.restoreGuestSession()
    }
}
