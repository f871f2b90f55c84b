/*
 * A success callback that forwards a possibly null basket response to handleSuccessBasket,
 * together with a needPatch flag and the stored product id and personalisation values.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse

class GetCustomerBasketSuccessHandler(
    private val viewModel: ProductDetailsViewModel,
    private val needPatch: Boolean,
    private val productId: String,
    private val customText: String?,
    private val customColor: String?,
    private val customColorValue: String?,
    private val customFont: String?,
    private val customFontValue: String?,
    private val colorAnalytics: String?
) : (BasketResultResponse?) -> Unit {
    /**
     * The response can be null, and it is forwarded as it is; deciding what to do with null is
     * left to handleSuccessBasket.
     */
    override fun invoke(response: BasketResultResponse?) {
        viewModel.handleSuccessBasket(
            response,
            needPatch,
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
