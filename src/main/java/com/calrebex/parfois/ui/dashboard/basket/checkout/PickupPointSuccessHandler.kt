/*
 * Wraps the view model as a callback whose argument is a nullable PickupPoint.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.domain.PickupPoint

internal class PickupPointSuccessHandler(private val viewModel: CheckoutViewModel) :
    Function1<PickupPoint?, Unit> {

    /**
     * A null pickup point is passed through as is, so handleSuccessPickupPoint must accept it.
     */
    override fun invoke(pickupPoint: PickupPoint?) {
        viewModel.handleSuccessPickupPoint(pickupPoint)
    }
}
