/*
 * A callback that passes any Failure to handleBasketFailure, the same handler used by the basket
 * creation and basket fetch failure callbacks.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

class GetCustomerAddressFailure(private val viewModel: AddressesViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleBasketFailure(failure)
    }
}
