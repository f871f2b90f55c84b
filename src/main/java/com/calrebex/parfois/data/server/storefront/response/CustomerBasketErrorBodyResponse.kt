/*
 * Top of the basket error body, which Gson reads as fault, then arguments, then productId.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerBasketErrorBodyResponse(
    @SerializedName("fault") @Expose val fault: CustomerBasketErrorBodyFaultResponse
)
