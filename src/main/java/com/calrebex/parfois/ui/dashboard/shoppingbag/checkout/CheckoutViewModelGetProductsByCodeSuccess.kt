package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.products.ProductDetail

/**
 * Hands the fetched ProductDetail list to handleSuccessCheckoutProducts together with the basket
 * product items captured at construction, so the handler receives both lists in one call.
 */
internal class CheckoutViewModelGetProductsByCodeSuccess(
    private val viewModel: CheckoutViewModel,
    private val productItems: List<CustomerBasketProducts>
) :
    Function1<List<ProductDetail>, Unit> {
    override fun invoke(it: List<ProductDetail>) {
        viewModel.handleSuccessCheckoutProducts(it, productItems)
    }
}
