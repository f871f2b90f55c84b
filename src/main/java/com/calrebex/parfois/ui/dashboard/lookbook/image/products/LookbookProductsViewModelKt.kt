/*
 * Gives a product's id, or its only represented product when it represents exactly one.
 */
@file:JvmName("LookbookProductsViewModelKt")

package com.calrebex.parfois.ui.dashboard.lookbook.image.products

import com.calrebex.parfois.domain.products.Product

fun Product.getRealId() = when {
    representedProducts.size > 1 -> id
    representedProducts.isEmpty() -> id
    else -> representedProducts.first()
}
