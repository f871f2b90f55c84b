/*
 * Option entry for a basket item, where both option_id and option_value_id default to
 * "personalized" when no arguments are given.
 */
package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddItemToBasketOptionsRequest(
    @SerializedName("option_id")
    @Expose
    val optionId: String = "personalized",
    @SerializedName("option_value_id")
    @Expose
    val optionValueId: String = "personalized",
)
