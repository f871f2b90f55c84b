/*
 * Holds everything known about one product in a single value: identity, prices and price rules,
 * stock and orderability, media, color and size selection, variants, recommendations and
 * personalization settings, with variant entries kept in the storefront response type.
 */
package com.calrebex.parfois.domain.products

import com.calrebex.parfois.data.server.storefront.response.ProductDetailVariantsResponse
import com.calrebex.parfois.domain.PriceAnticipated
import com.calrebex.parfois.domain.PriceConfig
import com.calrebex.parfois.domain.PriceLastMonth

/**
 * Equality, hashCode, toString and copy cover every constructor property, so reassigning a var
 * property changes equality and the hash; mutating an instance held in a hash set or used as a map
 * key can lose it. Val properties change only through copy. Nullable fields such as size,
 * variations and priceAnticipated may be absent, while options and personalizationFonts are never
 * null but may be empty.
 */
data class ProductDetail(
    var currency: String,
    var currencyCode: String,
    var id: String,
    var masterId: String,
    var gallery: List<String>,
    var stock: Int,
    var orderable: Boolean,
    var comingSoon: Boolean,
    var longDescription: String?,
    var shortDescription: String?,
    var name: String,
    var price: Double,
    var priceSale: Double,
    var color: String,
    var colorName: String,
    var colorOrderable: Boolean,
    var colorProductId: String,
    var size: String?,
    var sizeName: String?,
    var sizeOrderable: Boolean?,
    var clothingSizeWeb: String?,
    var variations: ProductDetailVariation?,
    var recommendations: List<String>?,
    var similarProducts: List<String>?,
    var allVariants: List<ProductDetailVariantsResponse>?,
    var videoId: String?,
    var videoPosition: Int,
    var videoShow: Boolean,
    var isPriceRange: Boolean,
    val customProductCharactersLength: Int,
    val customProductCharactersPattern: CustomProductPattern,
    val customProductEnabled: Boolean,
    val promotion: String?,
    val options: List<ProductDetailOptions>,
    val personalizationColors: List<ProductDetailPersonalizationColor>,
    val personalizationTextLimit: Int,
    val personalizationTextOrientation: String,
    val personalizationFonts: List<ProductDetailPersonalizationFont>,
    var imagePersonalizationPosition: Int,
    val isPersonalized: Boolean,
    val isNew: Boolean,
    val multipleColor: Boolean,
    val representedProducts: List<String>,
    val setProducts: List<String>?,
    val priceConfig: PriceConfig,
    val priceAnticipated: PriceAnticipated?,
    val discountPercentage: String?,
    val priceLastMonth: PriceLastMonth?,
    val buyWithoutCustomizationButton: Boolean,
    val displayText: Boolean
)
