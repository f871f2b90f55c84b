/*
 * Ignores the CustomerAuth value and calls getCustomerBasket() with no argument, unlike the retry
 * handlers, which pass true.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.domain.CustomerAuth

class InitConfigAuthHandler(private val viewModel: SplashViewModel) : (CustomerAuth) -> Unit {
    override fun invoke(p1: CustomerAuth) {
        viewModel.getCustomerBasket()
    }
}
