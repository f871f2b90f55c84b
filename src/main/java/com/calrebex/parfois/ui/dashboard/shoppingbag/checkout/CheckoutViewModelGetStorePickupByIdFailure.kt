/*
 * Keeps a direct view model reference and delivers each Failure to handleFailure.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.data.exception.Failure

internal class CheckoutViewModelGetStorePickupByIdFailure(
    private val viewModel: CheckoutViewModel
) : Function1<Failure, Unit> {
    override fun invoke(it: Failure) {
        viewModel.handleFailure(it)
    }
}
