/*
 * Hands any Failure to handleFailure. Several other splash failure handlers send their failures to
 * the same method.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.data.exception.Failure

class BasketByIdFailureHandler(private val viewModel: SplashViewModel) : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        viewModel.handleFailure(p1)
    }
}
