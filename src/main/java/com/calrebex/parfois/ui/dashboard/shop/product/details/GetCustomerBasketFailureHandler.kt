/*
 * A failure callback that sends a failed customer-basket lookup to handleBasketFailure along with
 * the stored product id and personalisation values.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import com.calrebex.parfois.data.exception.Failure

class GetCustomerBasketFailureHandler(
    private val viewModel: ProductDetailsViewModel,
    private val productId: String,
    private val customText: String?,
    private val customColor: String?,
    private val customColorValue: String?,
    private val customFont: String?,
    private val customFontValue: String?,
    private val colorAnalytics: String?
) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        // This handler and CreateNewBasketFailureHandler make the same call, so both failures are
        // handled the same way.
        viewModel.handleBasketFailure(
            it,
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
