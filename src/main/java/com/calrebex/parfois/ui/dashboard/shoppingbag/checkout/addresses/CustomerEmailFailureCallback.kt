package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

/**
 * Callback executed if saving the customer email fails
 */
class CustomerEmailFailureCallback(private val viewModel: AddressesViewModel) : (Failure) -> Unit{
    /**
     * Uses the view model's general failure handling, the same as the shipping address step.
     */
    override fun invoke(failure: Failure) = viewModel.handleFailure(failure)
}
