package com.calrebex.parfois.data

import com.calrebex.parfois.data.extension.toCurrencySymbol
import com.calrebex.parfois.data.server.demandwarestore.response.StoreOrderDetailResponse
import com.calrebex.parfois.data.server.demandwarestore.response.StoreOrderResponse
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderPriceAdjustmentsResponse
import com.calrebex.parfois.data.server.storefront.response.ProductDetailResponse
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.PriceConfig
import com.calrebex.parfois.domain.StoreOrder
import com.calrebex.parfois.domain.products.CustomProductPattern
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationColor
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationFont
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One price per adjustment, in the same order.
 */
fun List<OnlineOrderPriceAdjustmentsResponse>.toDomainOrderPriceAdjustments() =
	this.map { it.price }

// Reformats a date string from the given pattern to dd-MM-yyyy; returns "" if it can't be parsed
fun String.formatDomainDate(pattern: String): String {
	// Any failure, including an invalid pattern, returns "" rather than throwing. SimpleDateFormat
	// is lenient by default, so out-of-range fields roll over instead of failing. Trailing text
	// after a parsed prefix is ignored.
	return try {
		val format = SimpleDateFormat(pattern, Locale.getDefault())
		val newDate: Date = format.parse(this)
		SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(newDate)
	} catch (e: Exception) {
		""
	}
}

fun List<StoreOrderResponse>.toDomainStoreOrderList(locale: Locale) =
	this.map { it.toDomainStoreOrder(locale) }

fun StoreOrderResponse.toDomainStoreOrder(locale: Locale): StoreOrder {
	return StoreOrder(
		id = this.ticket,
		total = this.totalTicketWithVat,
		currency = this.currency.toCurrencySymbol(locale),
		storeCode = this.storeCode,
		storeSerialNumber = this.numSerie,
		number = this.numFactura,
		date = this.date.formatDomainDate("yyyyMMdd"),
		products = this.ticketDetails.toStoreOrderProducts()
	)
}

fun List<StoreOrderDetailResponse>.toStoreOrderProducts() = this.map {
	// The seven positional nulls fill the parameters between isProductSet and hasCustomization in
	// declared order, so reordering CustomerBasketProducts shifts them silently. price and
	// discountedPrice are equal, so these lines carry no discount.
	CustomerBasketProducts(
		productId = it.reference,
		variant = it.reference,
		quantity = it.units,
		name = it.description,
		price = it.totalTicketWithVat,
		discountedPrice = it.totalTicketWithVat,
		isProductSet = false,
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		hasCustomization = true,
		color = "",
		customization = it.reference
	)
}

fun ProductDetailResponse.toDomainProductDetail(locale: Locale, priceConfig: PriceConfig): ProductDetail {
	// When priceMax is absent, the single price moves into priceMax and price becomes 0.0. With
	// priceMax 30 and price 20 the result is priceMax 30.0 and price 20. With only price 20 it is
	// priceMax 20 and price 0.0. A missing currency falls back to "€" and "EUR".
	// imagePopupPositionNumber is one-based: 3 becomes index 2, and a missing value gives 0. Only
	// the exact text "no" turns textIsEnabled off; null keeps it on.
	return ProductDetail(
		currency = this.currency?.toCurrencySymbol(locale) ?: "€",
		currencyCode = this.currency ?: "EUR",
		id = this.id,
		masterId = this.master?.masterId ?: "",
		images = this.imageGroups?.toDomainProductDetailsImage(
			color = this.color ?: "",
			selectedSize = this.size,
			isProductSet = !this.setProducts.isNullOrEmpty()
		) ?: listOf(),
		stockLevel = this.inventory?.stockLevel ?: 0,
		isOrderable = this.inventory?.orderable ?: false,
		isComingSoon = this.comingSoon ?: false,
		longDescription = this.longDescription,
		shortDescription = this.shortDescription,
		productName = this.name ?: "",
		priceMax = this.priceMax?.toDouble() ?: this.price,
		price = if (this.priceMax != null) this.price else 0.0,
		selectedColor = this.color ?: "",
		selectedColorName = this.variationAttributes?.toDomainVariantName(this.color) ?: "",
		selectedColorIsOrderable = this.variationAttributes?.toVariantOrderable(this.color) ?: false,
		selectedColorProductId = this.variationGroups?.toVariantProductId(this.color) ?: "",
		selectedSize = this.size,
		selectedSizeName = this.variationAttributes?.toDomainVariantName(this.size),
		selectedSizeIsOrderable = this.variationAttributes?.toVariantOrderable(this.size),
		sizeChartId = this.sizeChartId,
		variation = this.variationAttributes?.toProductDetailVariation(
			variationGroups = this.variationGroups ?: listOf(),
			variants = this.variants,
			productColour = this.color ?: "",
			currency = this.currency?.toCurrencySymbol(locale) ?: "€",
			currencyCode = this.currency ?: "EUR",
			images = this.imageGroups ?: listOf()
		),
		recommendations = this.recommendations,
		similarProducts = this.similarProducts,
		variants = this.variants?.toProductDetailVariantsResponse(),
		youtubeId = this.videoId,
		youtubeShowOrder = this.videoOrdination ?: 0,
		youtubeShow = this.videoShow ?: false,
		priceRange = this.isPriceRange ?: false,
		customProductCharactersLength = this.customProductCharactersLength ?: 0,
		customProductCharactersPattern = this.customProductCharactersPattern.toCharacterPattern(),
		customProductEnabled = this.customProductEnabled ?: false,
		callOutMsg = this.productPromotions?.firstOrNull()?.callOutMsg,
		options = this.options?.toProductDetailOptions() ?: listOf(),
		personalizationColors = this.personalizationColors?.toProductDetailPersonalizationColors() ?: listOf(),
		personalizationTextLimit = this.personalizationTextLimit ?: 2,
		personalizationTextOrientation = this.personalizationTextOrientation ?: "horizontal",
		personalizationFonts = this.personalizationFonts?.toProductDetailPersonalizationFonts() ?: listOf(),
		imagePopupPositionZeroBased = this.imagePopupPositionNumber?.minus(1) ?: 0,
		isPersonalized = this.isPersonalized ?: false,
		isNew = this.new ?: false,
		allowMultipleColors = this.multipleColours ?: false,
		allowedColors = this.variationProducts?.map { it.productId } ?: listOf(),
		isPdSet = this.setProducts,
		priceConfig = priceConfig,
		anticipated = this.priceAnticipated?.toDomainPriceAnticipated(),
		discount = this.discountPercentage,
		lastMonthPrice = this.priceLastMonth?.toDomainPriceLastMonth(),
		showBuyWithoutCustomizationButton = this.buyWithoutCustomizationButton
			?: true,
		textIsEnabled = this.displayText != "no"
	)
}

/**
 * Matching is exact and case-sensitive. Null or any other value yields the default
 * CustomProductPattern.
 */
private fun String?.toCharacterPattern() = when {
	this == "letters" -> CustomProductPattern(hasLetter = true)
	this == "lettersNumbersIcons" -> CustomProductPattern(hasSymbol = true)
	else -> CustomProductPattern()
}

// Flattens the entries of all maps into a single list
private fun List<Map<String, String>>.toProductDetailPersonalizationColors(): List<ProductDetailPersonalizationColor> {
	// Entries of earlier maps come before those of later ones. A key repeated in two maps yields
	// two entries, and an empty list yields an empty result.
	var colors = listOf<ProductDetailPersonalizationColor>()
	this.map {
		it.entries.map { entry ->
			colors = colors.plus(
				ProductDetailPersonalizationColor(
					text = entry.key,
					color = entry.value
				))
		}
	}
	return colors
}

// Flattens the entries of all maps into a single list
private fun List<Map<String, String>>.toProductDetailPersonalizationFonts(): List<ProductDetailPersonalizationFont> {
	var fonts = listOf<ProductDetailPersonalizationFont>()
	this.map {
		it.entries.map { entry ->
			fonts = fonts.plus(
				ProductDetailPersonalizationFont(
					text = entry.key,
					className = entry.value
				))
		}
	}
	return fonts
}
