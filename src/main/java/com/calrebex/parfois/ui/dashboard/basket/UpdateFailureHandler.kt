/*
 * Failure callback for a basket item update: it hands the failure to the view model with the item
 * id, customization, gift flag and analytics value captured at construction.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.data.exception.Failure

internal class UpdateFailureHandler(
    private val viewModel: BasketViewModel,
    private val itemId: String,
    private val textCustomization: String,
    private val isGift: Boolean,
    private val colorAnalytics: String
) :
    (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleUpdateFailure(failure, itemId, textCustomization, isGift, colorAnalytics)
    }
}
