/*
 * Middle layer of the basket error body, holding the object that the JSON key arguments carries.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerBasketErrorBodyFaultResponse(
    @SerializedName("arguments") @Expose val arguments: CustomerBasketErrorBodyArgumentsResponse
)
