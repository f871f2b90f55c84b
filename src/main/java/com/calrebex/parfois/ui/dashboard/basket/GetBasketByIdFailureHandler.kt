/*
 * Failure callback for loading a basket by id; it passes the failure to the view model's
 * handleFailure.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.data.exception.Failure

class GetBasketByIdFailureHandler(private val viewModel: BasketViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) = viewModel.handleFailure(failure)
}
