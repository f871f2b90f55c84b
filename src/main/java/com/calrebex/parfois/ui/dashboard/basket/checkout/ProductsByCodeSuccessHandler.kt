/*
 * Holds the basket product list from construction, because the callback itself receives only the
 * fetched ProductDetail entries.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.products.ProductDetail

internal class ProductsByCodeSuccessHandler(
    private val viewModel: CheckoutViewModel,
    private val productItems: List<CustomerBasketProducts>
) :
    Function1<List<ProductDetail>, Unit> {

    /**
     * Fetched details go first and the stored basket items second in the call to
     * handleSuccessCheckoutProducts.
     */
    override fun invoke(products: List<ProductDetail>) {
        viewModel.handleSuccessCheckoutProducts(products, productItems)
    }
}
