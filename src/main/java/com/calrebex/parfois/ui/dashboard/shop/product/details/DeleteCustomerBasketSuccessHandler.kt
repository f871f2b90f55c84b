/*
 * A success callback that, once the delete completes, calls getCustomerBasket with the stored
 * product id, personalisation values and a final true flag.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

class DeleteCustomerBasketSuccessHandler(
    private val viewModel: ProductDetailsViewModel,
    private val productId: String,
    private val customText: String?,
    private val customColor: String?,
    private val customColorValue: String?,
    private val customFont: String?,
    private val customFontValue: String?,
    private val colorAnalytics: String?
) : (Void?) -> Unit {
    /**
     * The Void? value carries no data and is never read; only the fact that the call completed
     * matters.
     */
    override fun invoke(v: Void?) {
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
