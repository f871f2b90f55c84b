/*
 * Delivers the received CustomerBasket unchanged to handleSuccessCustomerBasket on the view model
 * it was built with.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.domain.CustomerBasket

class BasketByIdSuccessHandler(private val viewModel: SplashViewModel) : (CustomerBasket) -> Unit {
    override fun invoke(p1: CustomerBasket) {
        viewModel.handleSuccessCustomerBasket(p1)
    }
}
