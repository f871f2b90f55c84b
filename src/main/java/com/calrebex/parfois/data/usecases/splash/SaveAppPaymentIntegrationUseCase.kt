/*
 * Stores a possibly null payment integration response through the splash repository. Unlike the
 * getters, this is a plain, non-suspending call, so it runs on the caller's thread.
 */
package com.calrebex.parfois.data.usecases.splash

import com.calrebex.parfois.data.repository.SplashRepository
import com.calrebex.parfois.data.server.genericsite.response.AppPaymentIntegrationResponse

import javax.inject.Inject

class SaveAppPaymentIntegrationUseCase @Inject constructor(private val splashRepository: SplashRepository) {

    operator fun invoke(paymentIntegrationResponse: AppPaymentIntegrationResponse?) {
        splashRepository.saveAppPaymentIntegration(paymentIntegrationResponse)
    }
}
