package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup

interface ShippingPickupOnClickListener {
    /**
     * PickupPointsAdapter passes null for pickupId and the point's id as carrierType;
     * StoresPickupAdapter passes the store's id and null.
     */
    fun onShippingPickupClick(pickupId: String?, carrierType: String?)
}
