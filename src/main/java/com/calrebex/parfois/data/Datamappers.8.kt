package com.calrebex.parfois.data

import com.calrebex.parfois.data.server.einstein.EinsteinResponse
import com.calrebex.parfois.data.server.genericsite.response.ImageGroupsGenericResponse
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePricesMessage
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePricesPercentage
import com.calrebex.parfois.data.server.genericsite.response.SearchProductsGenericResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerCreateWishlistResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerWishlistDataResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerWishlistProductsResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerWishlistResponse
import com.calrebex.parfois.data.server.storefront.response.PriceAnticipated
import com.calrebex.parfois.data.server.storefront.response.PriceLastMonth
import com.calrebex.parfois.domain.Countdown
import com.calrebex.parfois.domain.CustomerWishList
import com.calrebex.parfois.domain.CustomerWishListProduct
import com.calrebex.parfois.domain.HomeLayout
import com.calrebex.parfois.domain.HomeLayoutResource
import com.calrebex.parfois.domain.HomeSlideConfig
import com.calrebex.parfois.domain.PriceConfig
import com.calrebex.parfois.domain.products.Product

// Top-level mapping functions that convert server responses (home layouts, wishlists,
// recommendations, product search hits and prices) into domain objects.

private fun List<HomeLayout>.addHomeLayout(
    layoutType: String,
    resourceOne: HomeLayoutResource?,
    resourceTwo: HomeLayoutResource?,
) = resourceOne?.let { resource ->
    val listResources = listOf(resource).let { list ->
        resourceTwo?.let { list + it } ?: list
    }
    // A layout is appended only when the first resource exists, and the second joins it only if
    // non-null. Otherwise the list is returned unchanged.
    this + HomeLayout(layoutType, listResources)
} ?: this

/**
 * A resource is built in three cases: type, link, url and cover are all present; the type is
 * "static" with url and cover, where link may be null; or a countdown or slide is given, whatever
 * the other fields are.
 */
private fun toHomeLayoutResource(
    resourceType: String?,
    resourcePrivate: Boolean?,
    resourceLink: String?,
    resourceUrl: String?,
    resourceCover: String?,
    countdown: Countdown? = null,
    slide: HomeSlideConfig? = null,
): HomeLayoutResource? =
    if (
        (resourceType != null && resourceLink != null && resourceUrl != null && resourceCover != null) ||
        (resourceType == "static" && resourceUrl != null && resourceCover != null) || countdown != null || slide != null
    ) {
        // A null type becomes "" and a null private flag becomes false.
        HomeLayoutResource(
            resourceType.orEmpty(),
            resourcePrivate ?: false,
            resourceLink,
            resourceUrl,
            resourceCover,
            countdown,
            slide
        )
    } else {
        null
    }

/**
 * Null data gives a null id and null products. Non-null data must be non-empty, because first()
 * throws otherwise.
 */
fun CustomerWishlistResponse.toDomainWishList(): CustomerWishList =
    CustomerWishList(this.data?.first()?.id,
        this.data?.first()?.customerProductListItems?.toDomainWishListProducts())

fun CustomerWishlistDataResponse.toDomainWishList(): CustomerWishList =
    CustomerWishList(id = this.id, products = arrayListOf())

fun List<CustomerWishlistProductsResponse>.toDomainWishListProducts(): List<CustomerWishListProduct> {
    val products: ArrayList<CustomerWishListProduct> = arrayListOf()
    this.forEach { product ->
        products.add(CustomerWishListProduct(id = product.id, productId = product.productId))
    }
    return products
}

fun CustomerCreateWishlistResponse.toDomainWishList(): CustomerWishList =
    CustomerWishList(this.id)

fun EinsteinResponse.toDomainRecentlyList(): List<String> =
    arrayListOf<String>().apply {
        // Null recs gives an empty list. Otherwise only the first 20 ids are kept, in response
        // order.
        recs?.forEach { recsResponse -> this.add(recsResponse.id) }
    }.take(20)

fun SearchProductsGenericResponse.toDomainProducts(
    pricesConfig: PriceConfig,
): List<Product> =
    this.hits?.map {
        // Prices are fixed at 0.0 in euros. The name is the first localized value.
        Product(
            apiId = it.id.orEmpty(),
            uuid = "",
            masterDataId = "",
            name = it.name?.values?.first().orEmpty(),
            currencySymbol = "\u20ac",
            currencyCode = "EUR",
            thumbnailImage = it.imageGroups?.toDomainProductImageGeneric(it.color.orEmpty()),
            discountPrice = 0.0,
            currentPrice = 0.0,
            availabilityControlled =  true,
            priceConfig = pricesConfig,
            descriptionColor = "",
            descriptionReference = ""
        )
    } ?: listOf()

fun SalesForcePricesPercentage.toDomainPriceConfig(): PriceConfig =
    PriceConfig(
        backgroundColor = this.backgroundColor,
        borderColor = this.borderColor,
        textColor = this.textColor,
        percentageEnabled = this.enabled
    )

/**
 * A message config always has the percentage disabled.
 */
fun SalesForcePricesMessage.toDomainPriceConfig(): PriceConfig =
    PriceConfig(
        text = this.text,
        textColor = this.textColor,
        messageEnabled = this.enabled,
        percentageEnabled = false
    )

fun PriceAnticipated.toDomainPriceAnticipated(): com.calrebex.parfois.domain.PriceAnticipated =
    com.calrebex.parfois.domain.PriceAnticipated(
        price = this.price,
        percentage = this.percentage
    )

fun PriceLastMonth.toDomainPriceLastMonth(): com.calrebex.parfois.domain.PriceLastMonth =
    com.calrebex.parfois.domain.PriceLastMonth(price = this.price)

// Returns the first image URL of the last "hi-res" group whose variation matches the color, or "" if none.
private fun List<ImageGroupsGenericResponse>.toDomainProductImageGeneric(color: String): String? {
    // Starts as "" so no match yields "", not null. Later matches overwrite earlier ones, so the
    // last matching "hi-res" group wins.
    var image: String? = ""
    this.forEach { imageGroup ->
        if (imageGroup.viewType == "hi-res" &&
            imageGroup.variationAttributes?.first()?.values?.first()?.value == color
        ) {
            // A matching group must have at least one image, because first() throws on an empty
            // list.
            imageGroup.images.first().let {
                image = it.url
            }
        }
    }
    return image
}
