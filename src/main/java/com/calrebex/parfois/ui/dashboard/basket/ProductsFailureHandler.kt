/*
 * Turns the view model's failure handling into a (Failure) -> Unit callback that passes each
 * failure straight through.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.data.exception.Failure

internal class ProductsFailureHandler(private val viewModel: BasketViewModel) :
    (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)

    }
}
