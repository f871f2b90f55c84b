/*
 * Maps one chosen product option on a basket line; its price reads price_after_item_discount, and
 * both option ids may be null.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerBasketProductOptionsResponse(
    @Expose @SerializedName("option_id") val optionId: String?,
    @Expose @SerializedName("option_value_id") val optionValueId: String?,
    @Expose @SerializedName("price_after_item_discount") val price: Double,
)
