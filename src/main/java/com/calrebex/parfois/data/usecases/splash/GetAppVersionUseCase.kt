/*
 * Suspending wrapper that returns whatever the splash repository reports for the app version, with
 * nothing added.
 */
package com.calrebex.parfois.data.usecases.splash

import com.calrebex.parfois.data.repository.SplashRepository

import javax.inject.Inject

class GetAppVersionUseCase @Inject constructor(private val splashRepository: SplashRepository) {

    suspend operator fun invoke() = splashRepository.getAppVersion()
}
