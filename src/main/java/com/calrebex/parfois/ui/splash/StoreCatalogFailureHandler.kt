/*
 * Sends any Failure unchanged to the view model's general handleFailure method, with nothing else
 * done here.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.data.exception.Failure

class StoreCatalogFailureHandler(private val viewModel: SplashViewModel) : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        viewModel.handleFailure(p1)
    }
}
