/*
 * Tries to log the Failure, ignoring any exception thrown by logging, then calls
 * handleSplashScreen(null).
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.data.exception.Failure

class SplashScreenFailureHandler(private val viewModel: SplashViewModel) : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        try {
            viewModel.logError(p1)
        } catch(ex: Exception){
            // Do nothing
        }
        // Still runs when logError throws, so the splash flow goes on without a value.
        viewModel.handleSplashScreen(null)
    }
}
