/*
 * Sends a Failure to handleBasketFailure, the same method BasketCreationFailureHandler calls for
 * its own failures.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.data.exception.Failure

class CustomerBasketFailureHandler(private val viewModel: SplashViewModel) : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        viewModel.handleBasketFailure(p1)
    }

}
