package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StorePickup

interface ShippingMethodOnClickListener {
    /**
     * Store pickup and pickup point are nullable, so implementations must cope with them missing.
     */
    fun onShippingMethodClick(shipment: ShippingMethod,storePickup: StorePickup?,pickupPoint: PickupPoint?)
}
