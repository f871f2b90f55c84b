package com.calrebex.parfois.ui.dashboard

import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductDetail

// Variant price comes from the first available variant, if any
private fun ProductDetail.toProduct() = Product(
    id, masterId, colorProductId, name, currency, currencyCode,
    gallery.getOrElse(0) { "" }, price, priceSale, representedProducts,
    isNew, multipleColor, comingSoon, isPriceRange, color = color,
    promotion = promotion, personalizationColors = personalizationColors,
    personalizationFonts = personalizationFonts, null, setProducts, priceConfig = priceConfig,
    priceAnticipated = priceAnticipated, discountPercentage = discountPercentage,
    priceLastMonth = priceLastMonth, videoId = videoId,
    priceVariant = allVariants?.firstOrNull { it.available == true }?.price
)
