package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.data.exception.Failure

/**
 * Keeps a direct view model reference and forwards each Failure to handleFailure.
 */
internal class CheckoutViewModelGetProductsByCodeFailure(
    private val viewModel: CheckoutViewModel
) : Function1<Failure, Unit> {
    override fun invoke(it: Failure) {
        viewModel.handleFailure(it)
    }
}
