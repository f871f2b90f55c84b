/*
 * A callback that discards its Void? value and calls getCustomerBasket with the logout flag given
 * at construction.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

class DeleteCustomerBasketSuccess(private val viewModel: AddressesViewModel,
                                  private val logout: Boolean) : (Void?) -> Unit {
    override fun invoke(value: Void?) {
        viewModel.getCustomerBasket(logout)
    }
}
