package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

/**
 * Failure callback for [AddressesViewModel.getCustomerBasket]
 */
class GetCustomerBasketFailureHandler(private val viewModel: AddressesViewModel) :
    (Failure) -> Unit {

    /**
     * Uses handleBasketFailure, not the general handleFailure of the by-id fetch.
     */
    override fun invoke(failure: Failure) {
        viewModel.handleBasketFailure(failure)
    }
}
