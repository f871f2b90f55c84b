package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * customers/auth body: the auth type is "guest", "refresh" or "credentials".
 */
data class StoreAuthRequest(
        @Expose @SerializedName("type") val authType: String
)
