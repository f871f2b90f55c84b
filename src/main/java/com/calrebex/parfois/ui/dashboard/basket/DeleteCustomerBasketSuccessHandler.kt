/*
 * After the customer basket is deleted, it is reloaded with getCustomerBasket(true), the same call
 * used on failure.
 */
package com.calrebex.parfois.ui.dashboard.basket

class DeleteCustomerBasketSuccessHandler(private val viewModel: BasketViewModel) : (Void?) -> Unit {
    override fun invoke(result: Void?) = viewModel.getCustomerBasket(true)
}
