/*
 * Hands any Failure to handleFailure, the same general method StoreCatalogFailureHandler sends its
 * failures to.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.data.exception.Failure

class ShippingFromBillingFailureHandler(private val viewModel: SplashViewModel) : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        viewModel.handleFailure(p1)
    }
}
