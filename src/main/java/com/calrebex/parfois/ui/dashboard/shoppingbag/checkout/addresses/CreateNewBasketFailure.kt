/*
 * A callback that passes any Failure unchanged to the held view model's handleBasketFailure.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

class CreateNewBasketFailure(private val viewModel: AddressesViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleBasketFailure(failure)
    }
}
