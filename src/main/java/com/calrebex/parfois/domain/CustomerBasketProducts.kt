/*
 * Holds one basket line with its ids, quantity, prices, gift flag, optional option and
 * customisation values, and availability.
 */
package com.calrebex.parfois.domain

/**
 * Prices, availability fields and masterId are val and fixed at construction, while the other
 * fields can be reassigned.
 */
data class CustomerBasketProducts(
    var itemId: String,
    var productId: String,
    var quantity: Int,
    var name: String,
    val price: Double,
    val priceSale: Double,
    var gift: Boolean,
    var options: CustomerBasketOptions?,
    var customText: String?,
    var customColor: String?,
    var customColorValue: String?,
    var customFont: String?,
    var customFontValue: String?,
    var colorAnalytics: String?,
    val isAvailable: Boolean,
    val availabilityReason: String,
    val masterId: String
)
