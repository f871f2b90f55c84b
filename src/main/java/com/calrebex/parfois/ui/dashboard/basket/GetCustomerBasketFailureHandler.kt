/*
 * Failure callback for loading the customer basket; it passes the failure to handleBasketFailure
 * rather than handleFailure.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.data.exception.Failure

class GetCustomerBasketFailureHandler(private val viewModel: BasketViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) = viewModel.handleBasketFailure(failure)
}
