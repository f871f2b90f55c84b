/*
 * Request body for adding a product to the basket, carrying optional custom text, colour and font
 * values under c_-prefixed keys plus an optional list of option entries.
 */
package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only productId and quantity are non-null, and quantity defaults to 1. Every other field has no
 * default, so it must be passed, even as null.
 */
data class AddItemToBasketRequest(
    @SerializedName("product_id")
    @Expose
    val productId: String,
    @SerializedName("c_customText")
    @Expose
    val customText: String?,
    @SerializedName("c_customColor")
    @Expose
    val customColor: String?,
    @SerializedName("c_customColorValue")
    @Expose
    val customColorValue: String?,
    @SerializedName("c_customFont")
    @Expose
    val customFont: String?,
    @SerializedName("c_customFontValue")
    @Expose
    val customFontValue: String?,
    @SerializedName("quantity")
    @Expose
    val quantity: Int = 1,
    @SerializedName("c_colorAnalytics")
    @Expose
    val colorAnalytics: String?,
    @SerializedName("option_items")
    @Expose
    val optionItems: List<AddItemToBasketOptionsRequest>?,
)
