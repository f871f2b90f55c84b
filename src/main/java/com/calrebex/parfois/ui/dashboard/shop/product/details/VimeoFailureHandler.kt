/*
 * Function object of type (Failure) -> Unit, so it can be passed wherever a failure callback is
 * expected.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import com.calrebex.parfois.data.exception.Failure

/**
 * Forwards a Vimeo request failure to [ProductDetailsViewModel.handleFailure].
 */
internal class VimeoFailureHandler(
    private val viewModel: ProductDetailsViewModel
) : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        viewModel.handleFailure(p1)
    }
}
