package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One variation value an image group belongs to, e.g. a colour code.
 */
data class ImageValuesResponse(
    @SerializedName("value")
    @Expose
    val value: String
)
