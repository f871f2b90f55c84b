/*
 * A success callback that passes the fetched CustomerBasket, together with the stored product id
 * and personalisation values, to handleSuccessCustomerBasket.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import com.calrebex.parfois.domain.CustomerBasket

class GetBasketByIdSuccessHandler(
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
        // The arguments are passed in the same order as the constructor fields, which
        // handleSuccessCustomerBasket's parameter list must follow.
        viewModel.handleSuccessCustomerBasket(
            it, productId, customText, customColor, customColorValue, customFont, customFontValue, colorAnalytics
        )
    }
}
