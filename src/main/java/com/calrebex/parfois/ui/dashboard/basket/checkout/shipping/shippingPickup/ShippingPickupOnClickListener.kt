package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup

interface ShippingPickupOnClickListener {
    /**
     * The adapter passes null for pickupId and the point's id as carrierType.
     */
    fun onShippingPickupClick(pickupId: String?, carrierType: String)
}
