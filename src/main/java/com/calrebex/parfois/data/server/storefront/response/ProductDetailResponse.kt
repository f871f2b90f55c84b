/*
 * Describes, as a Gson model, one product's detail payload: its prices, images, inventory,
 * variants, promotions, recommendation ids and personalization settings. Each property is read
 * from the JSON key named in its SerializedName annotation, not from its Kotlin name. Several keys
 * differ from their properties, for example "variants" fills variationProducts while "c_variants"
 * fills variants, and "c_wearItWithRecommendations" fills recommendations. Nested objects and
 * lists are parsed into the response types they are declared with.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only id and price have non-null types; every other property is nullable, so a key absent from
 * the JSON leaves that property null. Gson builds a class like this, which has no no-argument
 * constructor, without running its constructor, so Kotlin's null checks do not run at parse time,
 * and an absent "price" reads as 0.0. Key strings must stay exactly as written, including
 * "c_similiarProductsRecommendations", because Gson matches keys exactly. Expose only has an
 * effect when the Gson instance is built to exclude fields that lack it. personalizationColors and
 * personalizationFonts turn each JSON object into a string-to-string map.
 */
data class ProductDetailResponse(
    @SerializedName("currency") @Expose val currency: String?,
    @SerializedName("id") @Expose val id: String,
    @SerializedName("image_groups") @Expose val imageGroups: List<ImageGroupsResponse>?,
    @SerializedName("inventory") @Expose val inventory: InventoryResponse?,
    @SerializedName("long_description") @Expose val longDescription: String?,
    @SerializedName("master") @Expose val master: MasterResponse?,
    @SerializedName("name") @Expose val name: String?,
    @SerializedName("options") @Expose val options: List<ProductDetailOptionsResponse>?,
    @SerializedName("price") @Expose val price: Double,
    @SerializedName("price_max") @Expose val priceMax: Double?,
    @SerializedName("c_wearItWithRecommendations") @Expose val recommendations: List<String>?,
    @SerializedName("c_similiarProductsRecommendations") @Expose val similarProducts: List<String>?,
    @SerializedName("product_promotions") @Expose val productPromotions: List<ProductPromotionsResponse>?,
    @SerializedName("short_description") @Expose val shortDescription: String?,
    @SerializedName("variants") @Expose val variationProducts: List<VariationProducts>?,
    @SerializedName("variation_attributes") @Expose val variationAttributes: List<VariationAttributesResponse>?,
    @SerializedName("variation_groups") @Expose val variationGroups: List<VariationGroups>?,
    @SerializedName("c_PersonalizationTextLimit") @Expose val personalizationTextLimit: Int?,
    @SerializedName("c_PersonalizationTextOrientation") @Expose val personalizationTextOrientation: String?,
    @SerializedName("c_color") @Expose val color: String?,
    @SerializedName("c_imagePopupPositionNumber") @Expose val imagePopupPositionNumber: Int?,
    @SerializedName("c_customProductCharactersLength") @Expose val customProductCharactersLength: Int?,
    @SerializedName("c_customProductCharactersPattern") @Expose val customProductCharactersPattern: String?,
    @SerializedName("c_customProductEnabled") @Expose val customProductEnabled: Boolean?,
    @SerializedName("c_size") @Expose val size: String?,
    @SerializedName("c_multipleColours") @Expose val multipleColours: Boolean?,
    @SerializedName("c_discountPercentage") @Expose val discountPercentage: String?,
    @SerializedName("c_new") @Expose val new: Boolean?,
    @SerializedName("c_prfComingSoonProduct") @Expose val comingSoon: Boolean?,
    @SerializedName("c_videoId") @Expose val videoId: String?,
    @SerializedName("c_videoOrdination") @Expose val videoOrdination: Int?,
    @SerializedName("c_videoShow") @Expose val videoShow: Boolean?,
    @SerializedName("c_isPriceRange") @Expose val isPriceRange: Boolean?,
    @SerializedName("c_variants") @Expose val variants: List<String>?,
    @SerializedName("c_sizeChartID") @Expose val sizeChartId: String?,
    @SerializedName("c_isPersonalized") @Expose val isPersonalized: Boolean?,
    @SerializedName("c_PersonalizationColors") @Expose val personalizationColors: List<Map<String, String>>?,
    @SerializedName("c_PersonalizationFonts") @Expose val personalizationFonts: List<Map<String, String>>?,
    @SerializedName("c_setProductVariantsId") @Expose val setProducts: List<String>?,
    @SerializedName("c_price_anticipated") @Expose val priceAnticipated: PriceAnticipated?,
    @SerializedName("c_price_lastMonth") @Expose val priceLastMonth: PriceLastMonth?,
    @SerializedName("c_buyWithoutCustomizationButton") @Expose val buyWithoutCustomizationButton: Boolean?,
    @SerializedName("c_displayText") @Expose val displayText: String?
)
