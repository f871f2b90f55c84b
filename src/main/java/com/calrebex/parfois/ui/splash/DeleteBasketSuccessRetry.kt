/*
 * Whatever the Void? result, calls getCustomerBasket(true), exactly as DeleteBasketFailureRetry
 * does.
 */
package com.calrebex.parfois.ui.splash

class DeleteBasketSuccessRetry(private val viewModel: SplashViewModel) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        viewModel.getCustomerBasket(true)
    }

}
