/*
 * Passes any failure from adding a coupon to the view model's general failure handling.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.data.exception.Failure

internal class AddNewCouponFailureHandler(
    private val viewModel: CheckoutViewModel
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
