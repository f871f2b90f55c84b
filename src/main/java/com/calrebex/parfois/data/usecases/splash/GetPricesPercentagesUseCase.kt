/*
 * Returns the splash repository's price percentages through one suspending call and adds no logic
 * of its own.
 */
package com.calrebex.parfois.data.usecases.splash

import com.calrebex.parfois.data.repository.SplashRepository

import javax.inject.Inject

class GetPricesPercentagesUseCase @Inject constructor(private val splashRepository: SplashRepository) {

    suspend operator fun invoke() = splashRepository.getPricesPercentages()
}
