/*
 * Holds one product hit as Gson decodes it from a storefront JSON payload, with each
 * @SerializedName mapping a JSON key, including the c_-prefixed ones, onto a plainer Kotlin
 * property. Every field carries @Expose, so the class still decodes when Gson is set to skip
 * unexposed fields. Nested types such as ProductImageResponse and HitType are decoded by the same
 * Gson instance.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection and does not run Kotlin's null checks. The non-nullable
 * types on id, currency, color and hitType state what the payload should carry, while the nullable
 * fields may be absent. discountPercentage is kept as the raw JSON string.
 */
data class ProductResponse(
    @Expose
    @SerializedName("currency")
    val currency: String,
    @Expose
    @SerializedName("image")
    val image: ProductImageResponse?,
    @Expose
    @SerializedName("price")
    val price: Double,
    @Expose
    @SerializedName("price_max")
    val priceMax: Double?,
    @Expose
    @SerializedName("product_id")
    val id: String,
    @Expose
    @SerializedName("product_name")
    val name: String?,
    @Expose
    @SerializedName("represented_product")
    val representedProduct: ProductRepresentedProductResponse?,
    @Expose
    @SerializedName("represented_products")
    val representedProducts: List<ProductRepresentedProductResponse>?,
    @Expose
    @SerializedName("c_new")
    val new: Boolean?,
    @Expose
    @SerializedName("c_multipleColours")
    val multipleColours: Boolean?,
    @Expose
    @SerializedName("c_discountPercentage")
    val discountPercentage: String?,
    @Expose
    @SerializedName("c_prfComingSoonProduct")
    val comingSoon: Boolean?,
    @Expose
    @SerializedName("c_isPriceRange")
    val isPriceRange: Boolean?,
    @Expose
    @SerializedName("c_color")
    val color: String,
    @Expose
    @SerializedName("c_productPromotions")
    val productPromotions: List<ProductPromotionsResponse>?,
    @Expose
    @SerializedName("c_masterId")
    val masterId: String?,
    @Expose
    @SerializedName("c_videoPLP")
    val videoPLP: String?,
    @Expose
    @SerializedName("hit_type")
    val hitType: HitType,
    @Expose
    @SerializedName("c_price_anticipated")
    val priceAnticipated: PriceAnticipated?,
    @Expose
    @SerializedName("c_price_lastMonth")
    val priceLastMonth: PriceLastMonth?
)
