/*
 * Holds one shipping line of a customer basket as Gson decodes it, with each @SerializedName
 * mapping a snake_case JSON key to a Kotlin property.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every amount and rate is a nullable Double, so a missing amount arrives as null rather than
 * zero. The String ids are declared non-null, but Gson sets fields by reflection and leaves them
 * null when a key is absent.
 */
data class CustomerBasketShippingItemsResponse(
    @Expose @SerializedName("_type") val type: String,
    @Expose @SerializedName("adjusted_tax") val adjustedTax: Double?,
    @Expose @SerializedName("base_price") val basePrice: Double?,
    @Expose @SerializedName("item_id") val itemId: String,
    @Expose @SerializedName("item_text") val itemText: String,
    @Expose @SerializedName("price") val price: Double?,
    @Expose @SerializedName("price_after_item_discount") val priceAfterItemDiscount: Double?,
    @Expose @SerializedName("shipment_id") val shipmentId: String,
    @Expose @SerializedName("tax") val tax: Double?,
    @Expose @SerializedName("tax_basis") val taxBasis: Double?,
    @Expose @SerializedName("tax_class_id") val taxClassId: String,
    @Expose @SerializedName("tax_rate") val taxRate: Double?
)
