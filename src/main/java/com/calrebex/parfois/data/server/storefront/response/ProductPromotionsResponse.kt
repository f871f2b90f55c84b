/*
 * Carries a promotion's callout message, read from the callout_msg JSON key.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductPromotionsResponse(
    @SerializedName("callout_msg")
    @Expose
    val callOutMsg: String
)
