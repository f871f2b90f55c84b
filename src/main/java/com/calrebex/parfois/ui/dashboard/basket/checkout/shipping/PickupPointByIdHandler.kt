/*
 * Callback that takes a single pickup point, possibly null, and reports it to the view model along
 * with earlier-loaded methods and stores.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StorePickup

class PickupPointByIdHandler(
    private val viewModel: ShippingMethodsViewModel,
    private val shippingMethodList: List<ShippingMethod>,
    private val storePickupList: List<StorePickup>,
    private val storePickup: StorePickup?
) : (PickupPoint?) -> Unit {
    override fun invoke(point: PickupPoint?) {
        // An empty pickup-point list is passed along with the single point in the last position; a
        // null point goes through as null.
        viewModel.handleSuccessShippingMethodsWithAllContent(
            shippingMethodList,
            storePickupList,
            storePickup,
            listOf(),
            point
        )
    }
}
