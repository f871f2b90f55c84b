/*
 * Saves the received AppPaymentIntegrationResponse, which may be null, through
 * saveAppPaymentIntegration. The failure handler saves null through the same method.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.data.server.genericsite.response.AppPaymentIntegrationResponse

class PaymentIntegrationSuccessHandler(private val viewModel: SplashViewModel) : (AppPaymentIntegrationResponse?) -> Unit {
    override fun invoke(p1: AppPaymentIntegrationResponse?) {
        viewModel.saveAppPaymentIntegration(p1)
    }
}
