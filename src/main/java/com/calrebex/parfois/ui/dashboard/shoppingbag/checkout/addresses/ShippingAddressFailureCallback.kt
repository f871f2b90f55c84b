package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

/**
 * Callback executed if saving the shipping address fails
 */
class ShippingAddressFailureCallback(private val viewModel: AddressesViewModel) : (Failure) -> Unit{
    /**
     * Goes to the same view model handler as the email failure.
     */
    override fun invoke(failure: Failure) = viewModel.handleFailure(failure)
}
