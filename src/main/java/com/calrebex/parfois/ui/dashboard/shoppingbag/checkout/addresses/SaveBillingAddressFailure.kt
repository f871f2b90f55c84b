/*
 * A callback that passes any Failure straight to the held view model's handleFailure and does
 * nothing else.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

class SaveBillingAddressFailure(private val viewModel: AddressesViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
