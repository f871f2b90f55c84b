package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The shipping method of a shipment, sent by id only.
 */
data class ShippingMethodRequest(
        @Expose @SerializedName("id") val id: String
)
