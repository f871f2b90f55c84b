/*
 * Ignores the Failure's content and calls getCustomerBasket(true), the same follow-up call that
 * DeleteBasketSuccessRetry makes.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.data.exception.Failure

class DeleteBasketFailureRetry(private val viewModel: SplashViewModel) : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        viewModel.getCustomerBasket(true)
    }

}
