/*
 * Fetches the app payment integration data by suspending on the splash repository, so callers must
 * run it inside a coroutine.
 */
package com.calrebex.parfois.data.usecases.splash

import com.calrebex.parfois.data.repository.SplashRepository

import javax.inject.Inject

class GetAppPaymentIntegrationUseCase @Inject constructor(private val splashRepository: SplashRepository) {

    suspend operator fun invoke() = splashRepository.getAppPaymentIntegration()
}
