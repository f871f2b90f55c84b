/*
 * Passes the list of recommended products to handleSuccessRecommendedProducts without changing it,
 * even when the list is empty.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import com.calrebex.parfois.domain.products.Product

class GetRecommendedProductByCodeSuccessHandler(private val viewModel: ProductDetailsViewModel) :
    (List<Product>) -> Unit {
    override fun invoke(it: List<Product>) {
        viewModel.handleSuccessRecommendedProducts(it)
    }
}
