/*
 * Holds one price amount from a single order price adjustment entry in the JSON.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OnlineOrderPriceAdjustmentsResponse (

    @SerializedName("price")
    @Expose
    val price: Double
)
