/*
 * Wraps the list of baskets returned for a customer, and that list may be null.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerBasketResultResponse(
    @Expose @SerializedName("baskets") val baskets: List<BasketResultResponse>?,
)
