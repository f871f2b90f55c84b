/*
 * Describes one basket line update, pairing a required product id, quantity and gift flag with
 * optional custom text and color analytics.
 */
package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name isGift maps to the JSON key gift, and customText maps to c_customText.
 */
data class UpdateItemToBasketRequest(

    @SerializedName("product_id")
    @Expose
    val productId: String,

    @SerializedName("quantity")
    @Expose
    val quantity: Int,

    @SerializedName("c_customText")
    @Expose
    val customText: String?,

    @SerializedName("gift")
    @Expose
    val isGift: Boolean,

    @SerializedName("c_colorAnalytics")
    @Expose
    val colorAnalytics: String?,

)
