/*
 * Top-level wishlist reply; the data array holds CustomerWishlistDataResponse entries and may be
 * null when absent.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerWishlistResponse(
    @SerializedName("data")
    @Expose
    val data: List<CustomerWishlistDataResponse>?
)
