/*
 * Holds an option's id, its price and whether it is the default.
 */
package com.calrebex.parfois.domain.products

data class ProductDetailOptions(
    var default: Boolean,
    var id: String,
    var price: Double,
)
