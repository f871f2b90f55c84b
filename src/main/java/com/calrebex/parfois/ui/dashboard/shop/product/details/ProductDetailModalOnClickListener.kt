/*
 * Callback for size and color clicks, each passing a product code.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

interface ProductDetailModalOnClickListener {
    fun onClickSize(productCode: String)
    fun onClickColor(productCode: String)
}
