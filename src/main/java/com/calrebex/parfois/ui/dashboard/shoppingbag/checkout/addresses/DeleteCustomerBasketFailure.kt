/*
 * A callback that ignores the Failure and calls getCustomerBasket with the stored logout flag, so
 * the flow goes on exactly as it does after a successful delete.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

class DeleteCustomerBasketFailure(private val viewModel: AddressesViewModel,
                                  private val logout: Boolean) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.getCustomerBasket(logout)
    }
}
