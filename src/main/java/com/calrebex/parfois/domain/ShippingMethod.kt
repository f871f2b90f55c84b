/*
 * Immutable record of one shipping option; id, price, bannerActive, bannerText, default and
 * shippingMethodType are non-null with no defaults, so every construction must supply them.
 */
package com.calrebex.parfois.domain

data class ShippingMethod(
        val id: String,
        val name: String?,
        val description: String?,
        val daysType: String?,
        val numberOfDays: String?,
        val price: Double,
        val carrierType: String?,
        val bannerActive: Boolean,
        val bannerText: String,
        val description2: String?,
        val default: Boolean,
        val shippingMethodType : String
)
