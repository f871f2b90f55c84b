/*
 * Forwards the possibly null drop-in configuration response unchanged to the view model's drop-in
 * success handling.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.data.server.demandwarestore.response.dropin.DropinConfigResponse

internal class GetDropinConfigResponseHandler(
    private val viewModel: CheckoutViewModel
) : (DropinConfigResponse?) -> Unit {
    override fun invoke(result: DropinConfigResponse?) {
        viewModel.handleSuccessDropinConfig(result)
    }
}
