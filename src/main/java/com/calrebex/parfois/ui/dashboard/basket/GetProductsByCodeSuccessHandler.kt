/*
 * Success callback for looking up products by code; it passes the product list and the oneMore
 * flag set at construction to handleSuccessCustomerBasketProducts.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.domain.products.ProductDetail

class GetProductsByCodeSuccessHandler(private val viewModel: BasketViewModel, private val oneMore: Boolean)
    : (List<ProductDetail>) -> Unit {
    override fun invoke(products: List<ProductDetail>) = viewModel.handleSuccessCustomerBasketProducts(
        products,
        oneMore
    )
}
