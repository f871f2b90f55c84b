/*
 * Builds a one-item add-to-basket request for a product and its optional personalisation, sends it
 * through addItemToBasketUseCase, and splits the result: a failure goes to handleBasketFailure
 * with all the original arguments, and a success goes to handleBasketById.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import com.calrebex.parfois.data.server.storefront.request.AddItemToBasketOptionsRequest
import com.calrebex.parfois.data.server.storefront.request.AddItemToBasketRequest

/**
 * Declared suspend, so it can only be called from a coroutine.
 */
internal suspend fun ProductDetailsViewModel.addProductToBasketRequest(
    productId: String,
    customText: String?,
    customColor: String?,
    customColorValue: String?,
    customFont: String?,
    customFontValue: String?,
    colorAnalytics: String?
) {
    val options = when {
        // An option entry is attached only when both text and colour are present, and it is built
        // with no arguments; otherwise optionItems is null.
        customText != null && customColor != null -> listOf(
            AddItemToBasketOptionsRequest()
        )
        else -> null
    }
    addItemToBasketUseCase(
        listOf(
            AddItemToBasketRequest(
                productId,
                customText,
                customColor,
                customColorValue,
                customFont,
                customFontValue,
                colorAnalytics = colorAnalytics,
                optionItems = options
            )
        )
    ).either(
        fnL = { failure ->
            handleBasketFailure(
                failure,
                productId,
                customText,
                customColor,
                customColorValue,
                customFont,
                customFontValue,
                colorAnalytics
            )
        },
        fnR = { handleBasketById(it) }
    )
}
