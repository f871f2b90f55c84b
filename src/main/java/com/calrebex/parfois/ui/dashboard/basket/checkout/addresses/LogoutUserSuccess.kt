/*
 * After logout completes, starts restoring the guest session. The Void? result carries nothing and
 * is ignored.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

/**
 * Success callback for [AddressesViewModel.logoutUser]
 */
class LogoutUserSuccess(private val viewModel: AddressesViewModel) : (Void?) -> Unit {

    override fun invoke(void: Void?) {
        viewModel.restoreGuestSession()
    }
}
