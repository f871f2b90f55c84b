/*
 * Suspending call that forwards straight to the splash repository's prices message lookup and
 * returns its result unchanged.
 */
package com.calrebex.parfois.data.usecases.splash

import com.calrebex.parfois.data.repository.SplashRepository

import javax.inject.Inject

class GetPricesMessageUseCase @Inject constructor(private val splashRepository: SplashRepository){

    suspend operator fun invoke() = splashRepository.getPricesMessage()
}
