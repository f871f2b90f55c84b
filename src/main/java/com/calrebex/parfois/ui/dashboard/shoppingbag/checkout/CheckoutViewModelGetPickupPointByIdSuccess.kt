package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.domain.PickupPoint

/**
 * Holds the view model directly and forwards a possibly null PickupPoint to
 * handleSuccessPickupPoint.
 */
internal class CheckoutViewModelGetPickupPointByIdSuccess(
    private val viewModel: CheckoutViewModel
) : Function1<PickupPoint?, Unit> {
    override fun invoke(point: PickupPoint?) {
        viewModel.handleSuccessPickupPoint(point)
    }
}
