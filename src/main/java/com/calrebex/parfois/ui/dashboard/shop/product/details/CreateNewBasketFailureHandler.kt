/*
 * A failure callback object that keeps the product id and personalisation values, so a failure can
 * be handed to handleBasketFailure with the same arguments the add request used.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import com.calrebex.parfois.data.exception.Failure

class CreateNewBasketFailureHandler(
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
        // All the personalisation values are nullable Strings, so swapping two of them would still
        // compile; the order must match handleBasketFailure's parameters.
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
