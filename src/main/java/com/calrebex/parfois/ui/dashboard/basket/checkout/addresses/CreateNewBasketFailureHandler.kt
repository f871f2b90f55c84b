/*
 * Forwards a failure in creating a new basket to handleBasketFailure, the same handler used for
 * address and basket lookup failures.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

/**
 * Failure callback for [AddressesViewModel.createNewBasket]
 */
class CreateNewBasketFailureHandler(private val viewModel: AddressesViewModel) :
    (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        viewModel.handleBasketFailure(failure)
    }
}
