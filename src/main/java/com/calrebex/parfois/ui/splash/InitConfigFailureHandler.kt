/*
 * Passes any Failure straight to handleFailure on the SplashViewModel supplied at construction,
 * without inspecting it.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.data.exception.Failure

class InitConfigFailureHandler(private val viewModel: SplashViewModel) : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        viewModel.handleFailure(p1)
    }
}
