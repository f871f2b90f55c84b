/*
 * A callback that sends any Failure to handleFailure rather than handleBasketFailure, unlike the
 * other basket failure callbacks.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

class GetCustomerBasketByIdFailure(private val viewModel: AddressesViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
