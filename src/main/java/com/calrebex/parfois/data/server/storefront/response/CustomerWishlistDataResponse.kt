/*
 * One wishlist from the list reply: its id plus a nullable customer_product_list_items array, each
 * entry parsed as a CustomerWishlistProductsResponse.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerWishlistDataResponse(
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("customer_product_list_items")
    @Expose
    val customerProductListItems: List<CustomerWishlistProductsResponse>?
)
