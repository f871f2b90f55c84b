/*
 * Holds the view model directly and forwards a possibly null StorePickup to
 * handleSuccessStorePickup.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.domain.StorePickup

internal class CheckoutViewModelGetStorePickupByIdSuccess(
    private val viewModel: CheckoutViewModel
) : Function1<StorePickup?, Unit> {
    override fun invoke(pickup: StorePickup?) {
        viewModel.handleSuccessStorePickup(pickup)
    }
}
