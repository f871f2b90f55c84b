/*
 * Callback that, once product details arrive, updates one basket item through the view model,
 * using the item, customization, gift and analytics values captured at construction.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.domain.products.ProductDetail

internal class ProductsUpdateHandler(
    private val viewModel: BasketViewModel,
    private val itemId: String,
    private val productId: String,
    private val textCustomization: String,
    private val isGift: Boolean,
    private val colorAnalytics: String
) : (List<ProductDetail>) -> Unit {

    override fun invoke(products: List<ProductDetail>) {
        // Only the first product's stock is used; an empty list makes first() throw
        // NoSuchElementException.
        viewModel.updateItemToBasket(itemId, productId, products.first().stock, textCustomization, isGift, colorAnalytics)
    }
}
