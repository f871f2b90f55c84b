/*
 * Passes a failure in loading the customer address to handleBasketFailure rather than
 * handleFailure, the same route used for basket creation failures.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

/**
 * Failure callback for [AddressesViewModel.getCustomerAddress]
 */
class GetCustomerAddressFailureHandler(private val viewModel: AddressesViewModel) :
    (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        viewModel.handleBasketFailure(failure)
    }
}
