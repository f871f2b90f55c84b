/*
 * Stock state parsed from JSON: whether the product is orderable and its stock_level as an Int
 * count.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InventoryResponse(
    @SerializedName("orderable")
    @Expose
    val orderable: Boolean,
    @SerializedName("stock_level")
    @Expose
    val stockLevel: Int
)
