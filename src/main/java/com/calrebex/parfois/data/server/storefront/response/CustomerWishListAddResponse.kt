/*
 * Gson model for the reply to adding a wishlist item, mapping JSON id and product_id onto two
 * non-null strings.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerWishListAddResponse(
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("product_id")
    @Expose
    val productId: String
)
