/*
 * Passes a failure from getting a basket by id to the view model's general handleFailure.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import com.calrebex.parfois.data.exception.Failure

class GetBasketByIdFailureHandler(private val viewModel: ProductDetailsViewModel) :
    (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.handleFailure(it)
    }
}
