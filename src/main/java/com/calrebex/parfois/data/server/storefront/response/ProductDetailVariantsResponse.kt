/*
 * Models one variant from a product-detail response, mapping snake_case JSON keys onto Kotlin
 * properties.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only priceMax and available are nullable, so callers must handle their absence; values nests
 * this variant's color and size.
 */
data class ProductDetailVariantsResponse(
    @SerializedName("orderable")
    @Expose
    val orderable: Boolean,
    @SerializedName("product_id")
    @Expose
    val productId: String,
    @SerializedName("variation_values")
    @Expose
    val values: ProductDetailVariationValuesResponse,
    @SerializedName("price")
    @Expose
    val price: Double,
    @SerializedName("price_max")
    @Expose
    val priceMax: Double?,
    @SerializedName("is_available")
    @Expose
    val available: Boolean?
)
