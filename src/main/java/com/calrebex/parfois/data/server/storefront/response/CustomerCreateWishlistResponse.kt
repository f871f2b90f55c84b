/*
 * Carries the id returned when a wishlist is created, and stays null if that key is absent.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerCreateWishlistResponse(
    @Expose @SerializedName("id") val id: String?
)
