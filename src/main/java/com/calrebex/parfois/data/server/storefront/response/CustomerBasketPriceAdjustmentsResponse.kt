/*
 * Carries the single numeric "price" of a basket price adjustment, as parsed by Gson.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerBasketPriceAdjustmentsResponse(
    @Expose @SerializedName("price") val price: Double,
)
