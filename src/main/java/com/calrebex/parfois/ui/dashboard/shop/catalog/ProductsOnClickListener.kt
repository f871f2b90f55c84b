package com.calrebex.parfois.ui.dashboard.shop.catalog

import com.calrebex.parfois.domain.products.Product

interface ProductsOnClickListener {
  /**
   * Product may be null, so implementations must check it before use.
   */
  fun onClickProduct(product: Product?, index: Int)

  fun onClickFavorite(productCode: String?, isFavorite: Boolean)
}
