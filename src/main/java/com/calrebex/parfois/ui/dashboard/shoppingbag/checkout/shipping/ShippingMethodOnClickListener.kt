package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping

import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StorePickup

/**
 * Listener notified when a shipping method is clicked, together with the chosen store pickup or pickup point
 */
interface ShippingMethodOnClickListener {
    /**
     * All three arguments are nullable, so implementations must handle any of them being absent.
     */
    fun onShippingMethodClick(
        shipment: ShippingMethod?,
        storePickup: StorePickup?,
        pickupPoint: PickupPoint?
    )
}
