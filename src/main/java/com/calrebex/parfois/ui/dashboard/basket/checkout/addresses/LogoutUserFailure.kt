/*
 * Treats a failed logout like a successful one. After logging the failure at debug level, it still
 * calls restoreGuestSession.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

import timber.log.Timber

/**
 * Failure callback for [AddressesViewModel.logoutUser]
 */
class LogoutUserFailure(private val viewModel: AddressesViewModel) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {

        Timber.d("Failure: $failure")

        viewModel.restoreGuestSession()
    }
}
