package com.calrebex.parfois.data

import com.google.gson.GsonBuilder
import com.calrebex.parfois.data.extension.toCurrencySymbol
import com.calrebex.parfois.data.server.genericsite.response.SalesForceCartMessage
import com.calrebex.parfois.data.server.storefront.response.ImageGroupsResponse
import com.calrebex.parfois.data.server.storefront.response.ProductDetailOptionsResponse
import com.calrebex.parfois.data.server.storefront.response.ProductDetailResultResponse
import com.calrebex.parfois.data.server.storefront.response.ProductDetailVariantsResponse
import com.calrebex.parfois.data.server.storefront.response.RecommendationsResponse
import com.calrebex.parfois.data.server.storefront.response.VariationAttributesResponse
import com.calrebex.parfois.data.server.storefront.response.VariationGroups
import com.calrebex.parfois.domain.CartMessage
import com.calrebex.parfois.domain.PriceConfig
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductDetailOptions
import com.calrebex.parfois.domain.products.ProductDetailVariant
import com.calrebex.parfois.domain.products.ProductDetailVariation
import java.util.Collections
import java.util.Locale

// Helpers that turn server responses for product options, variants, images, recommendations
// and cart messages into domain models.

private fun List<ProductDetailOptionsResponse>.toProductDetailOptions(): List<ProductDetailOptions> {
    var productDetailOption = listOf<ProductDetailOptions>()
    forEach {
        it.values?.forEach {
            // Options of all responses are flattened into one list, with missing fields defaulted.
            productDetailOption = productDetailOption + ProductDetailOptions(
                it.default ?: false,
                it.id ?: "",
                it.price ?: 0.0
            )
        }
    }
    return productDetailOption
}

private fun List<RecommendationsResponse>.toDomainRecommendations(): List<String> {
    var recommendedIds = listOf<String>()
    forEach {
        it.recommendedId?.let {
            // Recommendations without an id are skipped.
            recommendedIds = recommendedIds + it
        }
    }
    return recommendedIds
}

private fun List<VariationGroups>.toVariantProductId(colorId: String?): String? {
    var productId : String? = ""
    forEach {
        // The last matching group wins. The result is "" when nothing matches, and null when the
        // match has no productId.
        if (it.variationValues?.color == colorId){
            productId = it.productId
        }
    }
    return productId
}

private fun List<VariationAttributesResponse>.toProductDetailVariation(
    variationGroups: List<VariationGroups>,
    variants: List<String>?,
    color: String?,
    currency: String?,
    currencyCode: String?,
    imageGroups: List<ImageGroupsResponse>
): ProductDetailVariation {
    val variantsList = variants?.toProductDetailVariantsResponse()
    var colorList = listOf<ProductDetailVariant>()
    var sizeList = listOf<ProductDetailVariant>()
    forEach {
        // Attributes other than color and size are ignored.
        if (it.id == "color") {
            it.values.forEach { value ->
                val variantPrice = variantsList?.getColorPrice(value.value)
                val variantPriceMax = variantsList?.getColorPriceMax(value.value)
                val image = imageGroups.toDomainProductImage(value.value)

                variationGroups.forEach {
                    if (it.variationValues?.color == value.value){
                        // One entry is added per variation group with this color, so a color
                        // shared by several groups appears more than once.
                        colorList = colorList + ProductDetailVariant(
                            productId = it.productId,
                            orderable = value.orderable,
                            name = value.name ?: "",
                            color = value.value,
                            price = variantPriceMax ?: variantPrice,
                            priceMax = variantPriceMax?.let {
                                // When a max price exists, price carries the lowest max for the
                                // color and priceMax the lowest regular price; for prices
                                // 25.0/30.0 and maxes 40.0/45.0 that gives price 40.0, priceMax
                                // 25.0. Without any max, price is 25.0 and priceMax is 0.0.
                                variantPrice ?: 0.0
                            } ?: 0.0 ,
                            currency = currency,
                            currencyCode = currencyCode,
                            image = image
                        )
                    }
                }
            }
        } else if (it.id == "size"){
            it.values.forEach { value ->
                variantsList?.forEach { varians ->
                    if (varians.values.color == color && varians.values.size == value.value){

                        sizeList = sizeList + ProductDetailVariant(
                            productId = varians.productId,
                            orderable = varians.orderable,
                            name = value.name ?: "",
                            color = value.value,
                            price = varians.priceMax ?: varians.price,
                            priceMax = varians.priceMax?.let {
                                // Same rule per variant: price 20.0 with priceMax 35.0 gives price
                                // 35.0, priceMax 20.0; no priceMax gives price 20.0, priceMax 0.0.
                                varians.price
                            } ?: 0.0 ,
                            currency = currency,
                            currencyCode = currencyCode,
                            image = null
                        )
                    }
                }
            }
        }
    }
    return ProductDetailVariation(colorVariation = colorList, sizeVariation = sizeList)
}

// Lowest price among the variants of the given color, 0.0 if there is none.
private fun List<ProductDetailVariantsResponse>.getColorPrice(color: String?): Double {
    var colorPrices = listOf<Double>()
    forEach {
        if (it.values.color == color){
            colorPrices = colorPrices + it.price
        }
    }
    return if (colorPrices.isNotEmpty()){
        Collections.min(colorPrices)
    } else {
        0.0
    }
}

/**
 * Returns null rather than 0.0 when no variant has a max, so callers can tell a missing max from a
 * real price.
 */
private fun List<ProductDetailVariantsResponse>.getColorPriceMax(color: String?): Double? {
    var colorPrices = listOf<Double>()
    forEach  {
        if (it.values.color == color && it.priceMax != null){
            colorPrices = colorPrices + it.priceMax!!
        }
    }
    return if (colorPrices.isNotEmpty()){
        Collections.min(colorPrices)
    } else {
        null
    }
}

// Variants arrive as escaped JSON strings; the backslashes are stripped before parsing.
private fun List<String>.toProductDetailVariantsResponse(): List<ProductDetailVariantsResponse> {
    return map {
        GsonBuilder()
            .create()
            .fromJson(
                it.replace("\\",""),
                ProductDetailVariantsResponse::class.java
            ) }
}

private fun List<VariationAttributesResponse>.toDomainVariantName(variantId: String?): String? {
    var variantName: String? = null
    this.forEach { attributes ->
        attributes.values.forEach {
            // The last match across all attributes wins, and the result is null when nothing
            // matches.
            if (it.value == variantId) variantName = it.name
        }
    }
    return variantName
}

private fun List<VariationAttributesResponse>.toVariantOrderable(variantId: String?): Boolean? {
    var orderable: Boolean? = null
    this.forEach { attributes ->
        attributes.values.forEach {
            // Same last-match rule as the variant name; null when nothing matches.
            if (it.value == variantId) orderable = it.orderable
        }
    }
    return orderable
}

private fun List<ImageGroupsResponse>.toDomainProductDetailsImage(
    color: String?,
    size: String?,
    isSet: Boolean
): List<String> {
    var images = listOf<String>()
    this.forEach {
        val variantsListImages = it.variationAttributes
        // Assumes the variationAttributes and their values lists are non-empty, since first()
        // throws on an empty list.
        if (it.viewType == "hi-res" && variantsListImages != null && variantsListImages.first().values.first().value == color) {
            // A group with a second attribute is matched on size too, and is skipped when size is
            // null.
            if (variantsListImages.size > 1) {
                if (size != null && variantsListImages[1].values.first().value == size) {
                    it.images.forEach { image ->
                        images = images + image.url

                    }
                }
            } else {
                it.images.forEach { image ->
                    images = images + image.url
                }
            }
        } else if (it.viewType == "hi-res" && isSet){
            it.images.forEach { image ->
                images = images + image.url
            }
        }
    }
    return images
}

fun ProductDetailResultResponse.toDomainProducts(locale: Locale, pricesConfig: PriceConfig): List<Product> {
    return this.data?.map {
        // oldPrice comes from the first variant marked available, and is null when none is or
        // variants are missing.
        val price = it.variants?.toProductDetailVariantsResponse()?.firstOrNull { it.available == true }?.price

        val id = it.id
        val masterId = it.master?.masterId ?: ""
        val productId = it.variationGroups?.toVariantProductId(it.color) ?: ""
        val name = it.name ?: ""
        // With no currency, the symbol defaults to "€" and the code to "EUR".
        val currency = it.currency?.toCurrencySymbol(locale) ?: "€"
        val currencyCode = it.currency ?: "EUR"
        val image = it.imageGroups?.toDomainProductImage(it.color ?: "")
        val priceMax = it.priceMax ?: it.price
        // priceMax falls back to price, and priceNet is set only when a max exists; price 20.0
        // with max 35.0 gives 35.0/20.0, while no max gives 20.0/0.0.
        val priceNet = it.priceMax?.let { _ ->
            it.price
        } ?: 0.0
        val variationProducts = it.variationProducts?.map {
            it.productId
        } ?: emptyList()
        val isNew = it.new ?: false
        val multipleColors = it.multipleColours ?: false
        val isComingSoon = it.comingSoon ?: false
        val isPriceRange = it.isPriceRange ?: false
        val color = it.color
        // A non-null but empty promotions list would make first() throw.
        val promotionText = it.productPromotions?.first()?.callOutMsg
        val personalizationColors = it.personalizationColors?.toProductDetailPersonalizationColors() ?: emptyList()
        val personalizationFonts = it.personalizationFonts?.toProductDetailPersonalizationFonts() ?: emptyList()
        val setProducts = it.setProducts
        val priceAnticipated = it.priceAnticipated?.toDomainPriceAnticipated()
        val discount = it.discountPercentage
        val priceLastMonth = it.priceLastMonth?.toDomainPriceLastMonth()
        val videoId = it.videoId

        Product(
            id, masterId, productId, name, currency, currencyCode, image, priceMax, priceNet,
            variationProducts,
            isNew, multipleColors, isComingSoon, isPriceRange, color, promotionText,
            personalizationColors, personalizationFonts, null, setProducts, pricesConfig,
            priceAnticipated, discount, priceLastMonth, videoId
            , oldPrice = price)
    } ?: listOf()
}

private fun List<ImageGroupsResponse>.toDomainProductImage(color: String?): String {
    var image = ""
    this.forEach {
        val variantsListImages = it.variationAttributes
        // Same non-empty assumption as above; when several groups match, the last one wins, and ""
        // means no match.
        if (it.viewType == "hi-res" && variantsListImages != null && variantsListImages.first().values.first().value == color) {
            image = it.images.first().url
        }
    }
    return image
}

fun List<SalesForceCartMessage>.toDomainCartMessage(): CartMessage{
    // Expects a non-empty list, because first() throws otherwise.
    val salesForceCartMessage = this.first()
    return CartMessage(
        title = salesForceCartMessage.title ?: "",
        content = salesForceCartMessage.content ?: "",
        imageUrl = salesForceCartMessage.imageUrl ?: "",
        displayMessage = salesForceCartMessage.enabled ?: false
    )
}
