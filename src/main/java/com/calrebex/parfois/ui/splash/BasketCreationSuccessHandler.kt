/*
 * Passes the CustomerBasket to handleSuccessNewBasket, whereas BasketByIdSuccessHandler sends its
 * basket to handleSuccessCustomerBasket instead.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.domain.CustomerBasket

class BasketCreationSuccessHandler(private val viewModel: SplashViewModel) : (CustomerBasket) -> Unit {
    override fun invoke(p1: CustomerBasket) {
        viewModel.handleSuccessNewBasket(p1)
    }

}
