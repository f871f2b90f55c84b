/*
 * Holds one flash message of a basket response, parsed by Gson from JSON.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON carries both _type and type keys, so _type maps to type and type maps to flashType.
 */
data class CustomerBasketFlashResponse(
    @SerializedName("_type") @Expose val type: String,
    @SerializedName("type") @Expose val flashType: String,
    @SerializedName("message") @Expose val message: String,
    @SerializedName("path") @Expose val path: String
)
