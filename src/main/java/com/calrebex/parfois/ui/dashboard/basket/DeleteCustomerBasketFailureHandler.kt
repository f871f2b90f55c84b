/*
 * When deleting the customer basket fails, the failure is ignored and the basket is reloaded with
 * getCustomerBasket(true).
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.data.exception.Failure

class DeleteCustomerBasketFailureHandler(private val viewModel: BasketViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) = viewModel.getCustomerBasket(true)
}
