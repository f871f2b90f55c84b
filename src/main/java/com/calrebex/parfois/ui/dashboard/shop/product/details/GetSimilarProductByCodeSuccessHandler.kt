/*
 * Passes the list of similar products to handleSuccessSimilarProducts without changing it, even
 * when the list is empty.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import com.calrebex.parfois.domain.products.Product

class GetSimilarProductByCodeSuccessHandler(private val viewModel: ProductDetailsViewModel) :
    (List<Product>) -> Unit {
    override fun invoke(it: List<Product>) {
        viewModel.handleSuccessSimilarProducts(it)
    }
}
