/*
 * Passes the cart message, which may be null, to the view model's handleSuccessCartMessage.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.domain.CartMessage

class GetCartMessageSuccessHandler(private val viewModel: BasketViewModel) : (CartMessage?) -> Unit {
    override fun invoke(message: CartMessage?) = viewModel.handleSuccessCartMessage(message)
}
