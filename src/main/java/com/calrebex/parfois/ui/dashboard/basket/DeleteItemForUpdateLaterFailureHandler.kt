/*
 * Failure callback for deleting an item ahead of its update; it passes the failure to the view
 * model's handleFailure.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.data.exception.Failure

class DeleteItemForUpdateLaterFailureHandler(private val viewModel: BasketViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) = viewModel.handleFailure(failure)
}
