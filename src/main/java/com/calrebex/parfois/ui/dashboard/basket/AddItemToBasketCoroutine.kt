/*
 * Builds a one-item add-to-basket request from the product and personalisation fields, passes it
 * to the view model's addItemToBasketUseCase, and sends the result to either the failure handler
 * or the success handler.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.data.server.storefront.request.AddItemToBasketOptionsRequest
import com.calrebex.parfois.data.server.storefront.request.AddItemToBasketRequest

suspend fun BasketViewModel.addItemToBasketCoroutine(
    customText: String?,
    customColor: String?,
    productId: String,
    customColorValue: String?,
    customFont: String?,
    customFontValue: String?,
    itemQuantity: Int,
    colorAnalytics: String?,
    originalIndex: Int,
    isGift: Boolean
) {
    // The options list is sent only when both customText and customColor are non-null, and then
    // holds one default-built entry; text with a null color gives null optionItems.
    val optionsRequest = if (customText != null && customColor != null) {
        listOf(AddItemToBasketOptionsRequest())
    } else {
        null
    }
    val addItemToBasketRequestList = listOf(
        AddItemToBasketRequest(
            productId = productId,
            customText = customText,
            customColor = customColor,
            customColorValue = customColorValue,
            customFont = customFont,
            customFontValue = customFontValue,
            quantity = itemQuantity,
            colorAnalytics = colorAnalytics,
            optionItems = optionsRequest
        )
    )
    // originalIndex goes to the success handler so that the item can be put back at its earlier
    // position in the returned basket.
    addItemToBasketUseCase(addItemToBasketRequestList).either(
        AddItemToBasketFailureHandler(this),
        AddItemToBasketSuccessHandler(originalIndex, this, productId, itemQuantity, isGift)
    )
}
