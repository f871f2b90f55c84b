/*
 * Callback for pickup selections; each adapter fills one argument and leaves the other null.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping.shippingPickup

interface ShippingPickupOnClickListener {
    fun onShippingPickupClick(pickupId: String?, carrierType: String?)
}
