/*
 * Once the basket is deleted, reloads the customer basket through getCustomerBasket with the
 * logout flag. The Void? argument is ignored.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

/**
 * Success callback for [AddressesViewModel.deleteCustomerBasket]
 */
class DeleteCustomerBasketSuccess(
    private val viewModel: AddressesViewModel,
    private val logout: Boolean
) : (Void?) -> Unit {

    override fun invoke(it: Void?) {
        viewModel.getCustomerBasket(logout)
    }
}
