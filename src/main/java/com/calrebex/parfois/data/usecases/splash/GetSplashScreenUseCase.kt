/*
 * Suspending pass-through to the splash repository that returns its splash screen data as is.
 */
package com.calrebex.parfois.data.usecases.splash

import com.calrebex.parfois.data.repository.SplashRepository

import javax.inject.Inject

class GetSplashScreenUseCase @Inject constructor(private val splashRepository: SplashRepository) {

    suspend operator fun invoke() = splashRepository.getSplashScreen()
}
