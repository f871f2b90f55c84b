/*
 * Request body that sends a product ID under product_id, with type defaulting to "product".
 */
package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddCustomerFavoriteRequest(
    @SerializedName("product_id")
    @Expose
    val productID: String,
    @SerializedName("type")
    @Expose
    val type: String = "product",
)
