/*
 * A success callback that keeps the product id and personalisation values, stores the returned
 * basket's id, and then runs addProductToBasket again with the same arguments.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import com.calrebex.parfois.domain.CustomerBasket

class CreateNewBasketSuccessHandler(
    private val viewModel: ProductDetailsViewModel,
    private val productId: String,
    private val customText: String?,
    private val customColor: String?,
    private val customColorValue: String?,
    private val customFont: String?,
    private val customFontValue: String?,
    private val colorAnalytics: String?
) : (CustomerBasket) -> Unit {
    override fun invoke(it: CustomerBasket) {
        // The id is saved first, so it is already stored when addProductToBasket runs on the next
        // line.
        viewModel.saveBasketIdUseCase(it.basketId)
        viewModel.addProductToBasket(
            productId,
            customText,
            customColor,
            customColorValue,
            customFont,
            customFontValue,
            colorAnalytics
        )
    }
}
