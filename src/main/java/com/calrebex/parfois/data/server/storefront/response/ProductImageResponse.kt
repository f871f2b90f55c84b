/*
 * Maps one product image entry, taking its URL from the dis_base_link key and its title.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductImageResponse(
    @SerializedName("dis_base_link")
    @Expose
    val imageUrl: String,
    @SerializedName("title")
    @Expose
    val title: String
)
