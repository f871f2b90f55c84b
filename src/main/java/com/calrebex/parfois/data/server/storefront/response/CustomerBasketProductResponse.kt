/*
 * Models one basket line item as Gson reads it. The item id, product id, quantity, discounted
 * price and gift flag are typed non-null. The name, the option list and every c_ custom field for
 * personalization, availability and master id are nullable.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * priceMax is read from c_standardPrice, not from a key named for a maximum, while price reads
 * price_after_item_discount. Each entry in optionItems is a CustomerBasketProductOptionsResponse,
 * whose price reads that same key.
 */
data class CustomerBasketProductResponse(
    @Expose @SerializedName("item_id") val itemId: String,
    @Expose @SerializedName("product_id") val productId: String,
    @Expose @SerializedName("quantity") val quantity: Int,
    @Expose @SerializedName("product_name") val productName : String?,
    @Expose @SerializedName("option_items") val optionItems : List<CustomerBasketProductOptionsResponse>?,
    @Expose @SerializedName("price_after_item_discount") val price : Double,
    @Expose @SerializedName("gift") val gift: Boolean,
    @Expose @SerializedName("c_customColor") val customColor: String?,
    @Expose @SerializedName("c_customColorValue") val customColorValue: String?,
    @Expose @SerializedName("c_customFont") val customFont: String?,
    @Expose @SerializedName("c_customFontValue") val customFontValue: String?,
    @Expose @SerializedName("c_customText") val customText: String?,
    @Expose @SerializedName("c_colorAnalytics") val colorAnalytics: String?,
    @Expose @SerializedName("c_isAvailable") val isAvailable: Boolean?,
    @Expose @SerializedName("c_availabilityReason") val availabilityReason: String?,
    @Expose @SerializedName("c_masterId") val masterId: String?,
    @Expose @SerializedName("c_standardPrice") val priceMax: Double?,
)
