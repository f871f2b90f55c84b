package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.data.exception.Failure

/**
 * Holds the view model directly instead of a reflective reference and hands each Failure to
 * handleFailure.
 */
internal class CheckoutViewModelGetPickupPointByIdFailure(
    private val viewModel: CheckoutViewModel
) : Function1<Failure, Unit> {
    override fun invoke(it: Failure) {
        viewModel.handleFailure(it)
    }
}
