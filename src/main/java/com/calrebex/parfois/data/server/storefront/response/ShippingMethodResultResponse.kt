/*
 * Gson mapping for a shipping methods result: the list of applicable methods plus the id of the
 * default one, and either may be null.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShippingMethodResultResponse(
    @SerializedName("applicable_shipping_methods")
    @Expose
    val shippingMethodResponse: List<ShippingMethodResponse>?,
    @SerializedName("default_shipping_method_id")
    @Expose
    val defaultShippingMethodId: String?
)
