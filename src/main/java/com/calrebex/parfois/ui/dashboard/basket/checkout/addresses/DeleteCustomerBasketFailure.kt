/*
 * Reacts to a failed basket deletion exactly as to a successful one. It ignores the failure and
 * calls getCustomerBasket with the stored logout flag.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

/**
 * Failure callback for [AddressesViewModel.deleteCustomerBasket]
 */
class DeleteCustomerBasketFailure(
    private val viewModel: AddressesViewModel,
    private val logout: Boolean
) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        viewModel.getCustomerBasket(logout)
    }
}
