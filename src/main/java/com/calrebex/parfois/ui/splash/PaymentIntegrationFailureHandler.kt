/*
 * Drops the Failure and calls saveAppPaymentIntegration(null), so a failed load is saved as no
 * integration.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.data.exception.Failure

class PaymentIntegrationFailureHandler(private val viewModel: SplashViewModel) : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        viewModel.saveAppPaymentIntegration(null)
    }
}
