/*
 * Innermost part of the basket error body: the productId found under fault.arguments.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerBasketErrorBodyArgumentsResponse(
    @SerializedName("productId") @Expose val productId: String
)
