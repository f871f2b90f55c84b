/*
 * Holds the "_type" and "link" strings that Gson reads from a basket notes JSON object.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerBasketNotesResponse(
    @Expose @SerializedName("_type") val type: String,
    @Expose @SerializedName("link") val link: String,
)
