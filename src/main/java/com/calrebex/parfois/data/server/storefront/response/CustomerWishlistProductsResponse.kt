/*
 * One wishlist entry, pairing an item id with the product it holds; id is nullable and, as a var,
 * can be reassigned after parsing.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerWishlistProductsResponse(
    @SerializedName("id")
    @Expose
    var id: String?,
    @SerializedName("product_id")
    @Expose
    val productId: String
)
