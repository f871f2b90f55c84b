/*
 * Callback that delivers a fetched list of pickup points to the view model together with the
 * shipping methods and stores gathered earlier.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StorePickup

class PickupPointsHandler(
    private val viewModel: ShippingMethodsViewModel,
    private val shippingMethodList: List<ShippingMethod>,
    private val storePickupList: List<StorePickup>,
    private val storePickup: StorePickup?
) : (List<PickupPoint>) -> Unit {
    override fun invoke(points: List<PickupPoint>) {
        // Unlike the by-id handler, no single point is passed here; the points list fills the
        // fourth position and may be empty.
        viewModel.handleSuccessShippingMethodsWithAllContent(
            shippingMethodList,
            storePickupList,
            storePickup,
            points
        )
    }
}
