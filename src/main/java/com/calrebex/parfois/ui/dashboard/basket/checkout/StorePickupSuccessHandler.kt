/*
 * Wraps the view model as a callback whose argument is a nullable StorePickup.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.domain.StorePickup

internal class StorePickupSuccessHandler(private val viewModel: CheckoutViewModel) :
    Function1<StorePickup?, Unit> {

    /**
     * A null store pickup is forwarded as is, so handleSuccessStorePickup must accept it.
     */
    override fun invoke(storePickup: StorePickup?) {
        viewModel.handleSuccessStorePickup(storePickup)
    }
}
