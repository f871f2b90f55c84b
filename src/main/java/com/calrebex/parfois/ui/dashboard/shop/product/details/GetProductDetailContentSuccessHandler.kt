/*
 * Passes a loaded, possibly null ProductDetail to handleSuccessDetailProduct without checking it.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import com.calrebex.parfois.domain.products.ProductDetail

class GetProductDetailContentSuccessHandler(private val viewModel: ProductDetailsViewModel) :
    (ProductDetail?) -> Unit {
    override fun invoke(detail: ProductDetail?) {
        viewModel.handleSuccessDetailProduct(detail)
    }
}
