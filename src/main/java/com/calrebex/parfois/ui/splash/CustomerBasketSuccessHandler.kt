/*
 * Forwards a possibly null BasketResultResponse to handleSuccessBasket together with the needPatch
 * flag fixed when this handler was constructed.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse

class CustomerBasketSuccessHandler(private val viewModel: SplashViewModel, private val needPatch: Boolean) : (BasketResultResponse?) -> Unit {
    override fun invoke(p1: BasketResultResponse?) {
        viewModel.handleSuccessBasket(p1, needPatch)
    }
}
