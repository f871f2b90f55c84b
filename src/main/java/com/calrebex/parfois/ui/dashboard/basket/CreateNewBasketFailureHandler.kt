/*
 * Failure callback for creating a basket; it passes the failure to the view model's
 * handleBasketFailure.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.data.exception.Failure

class CreateNewBasketFailureHandler(private val viewModel: BasketViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) = viewModel.handleBasketFailure(failure)
}
