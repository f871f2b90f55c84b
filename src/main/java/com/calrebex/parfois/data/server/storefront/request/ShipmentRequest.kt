/*
 * Shipment payload that sets the shipping address and method, plus optional store, pickup, carrier
 * and delivery-day values sent under c_-prefixed custom keys.
 */
package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each optional field defaults to null, so callers set only those they use; numberOfDays is sent
 * as a string, and description maps to c_description2.
 */
data class ShipmentRequest (
        @Expose @SerializedName("shipping_address") val shippingAddress: ShippingAddressRequest,
        @Expose @SerializedName("shipping_method") val shippingMethod: ShippingMethodRequest,
        @Expose @SerializedName("c_fromStoreId") val fromStoreId: String? = null,
        @Expose @SerializedName("c_fromPickupID") val fromPickupId: String? = null,
        @Expose @SerializedName("c_fromCarrierID") val fromCarrierId: String? = null,
        @Expose @SerializedName("c_daysType") val daysType: String? = null,
        @Expose @SerializedName("c_numberOfDays") val numberOfDays: String? = null,
        @Expose @SerializedName("c_description2") val description: String? = null
)
