/*
 * Passes a failure from loading recommended products to the view model's general handleFailure.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import com.calrebex.parfois.data.exception.Failure

class GetRecommendedProductByCodeFailureHandler(private val viewModel: ProductDetailsViewModel) :
    (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.handleFailure(it)
    }
}
