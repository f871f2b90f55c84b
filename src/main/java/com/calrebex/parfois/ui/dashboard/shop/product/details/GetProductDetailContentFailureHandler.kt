/*
 * Passes a failure from loading product detail content to the view model's general handleFailure.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import com.calrebex.parfois.data.exception.Failure

class GetProductDetailContentFailureHandler(private val viewModel: ProductDetailsViewModel):
    (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.handleFailure(it)
    }
}
