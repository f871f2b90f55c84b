/*
 * A callback that ignores its Void? value and calls restoreGuestSession on the held view model.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

class LogoutUserSuccess(private val viewModel: AddressesViewModel) : (Void?) -> Unit  {
    override fun invoke(value: Void?) {
        viewModel.restoreGuestSession()
    }
}
