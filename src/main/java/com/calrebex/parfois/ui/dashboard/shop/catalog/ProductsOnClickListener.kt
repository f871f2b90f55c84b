/*
 * Declares callbacks for a product click with its index, and a favorite change by product code.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog

import com.calrebex.parfois.domain.products.Product

interface ProductsOnClickListener {
  fun onClickProduct(product: Product, index: Int)

  fun onClickFavorite(productCode: String, isFavorite: Boolean)
}
