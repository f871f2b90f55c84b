/*
 * Success callback for a delete that comes before an update. When the delete returns, it ignores
 * the returned basket and calls updateItemToBasket with the captured item id, product id,
 * quantity, custom text, gift flag and color analytics.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.domain.CustomerBasket

class DeleteItemForUpdateLaterSuccessHandler(
    private val viewModel: BasketViewModel,
    private val itemId: String,
    private val productId: String,
    private val quantity: Int,
    private val customText: String?,
    private val isGift: Boolean,
    private val colorAnalytics: String?
) : (CustomerBasket) -> Unit {
    override fun invoke(basket: CustomerBasket) =
        viewModel.updateItemToBasket(
            itemId,
            productId,
            quantity,
            customText,
            isGift,
            colorAnalytics
        )
}
