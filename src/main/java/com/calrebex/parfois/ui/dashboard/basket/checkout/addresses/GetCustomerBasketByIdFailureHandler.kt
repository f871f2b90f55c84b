/*
 * Routes a failed basket lookup by id to the general handleFailure. Failures from
 * getCustomerBasket go to handleBasketFailure instead.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

/**
 * Failure callback for [AddressesViewModel.getCustomerBasketById]
 */
class GetCustomerBasketByIdFailureHandler(private val viewModel: AddressesViewModel) :
    (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
