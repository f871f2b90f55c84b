/*
 * A callback that passes any Failure to handleFailure on the held view model, without retrying or
 * logging.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

class RestoreGuestSessionFailure(private val viewModel: AddressesViewModel): (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
