/*
 * Failure callback for looking up products by code; it passes the failure to the view model's
 * handleFailure.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.data.exception.Failure

class GetProductsByCodeFailureHandler(private val viewModel: BasketViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) = viewModel.handleFailure(failure)
}
