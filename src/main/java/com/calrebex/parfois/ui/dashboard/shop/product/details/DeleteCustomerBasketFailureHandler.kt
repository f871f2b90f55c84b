/*
 * A failure callback that ignores the failure itself and calls getCustomerBasket with the stored
 * product id, personalisation values and a final true flag.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import com.calrebex.parfois.data.exception.Failure

class DeleteCustomerBasketFailureHandler(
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
        // This is the same call DeleteCustomerBasketSuccessHandler makes, so both outcomes of the
        // delete lead to the same next step.
        viewModel.getCustomerBasket(
            productId,
            customText,
            customColor,
            customColorValue,
            customFont,
            customFontValue,
            colorAnalytics,
            true
        )
    }
}
