/*
 * Routes a Failure to handleBasketFailure rather than the general handleFailure, the same target
 * CustomerBasketFailureHandler uses.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.data.exception.Failure

class BasketCreationFailureHandler(private val viewModel: SplashViewModel) : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        viewModel.handleBasketFailure(p1)
    }

}
