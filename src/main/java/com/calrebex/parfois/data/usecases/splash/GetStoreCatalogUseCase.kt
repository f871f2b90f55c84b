/*
 * Loads the store catalog by delegating one suspending call to the splash repository.
 */
package com.calrebex.parfois.data.usecases.splash

import com.calrebex.parfois.data.repository.SplashRepository

import javax.inject.Inject

class GetStoreCatalogUseCase @Inject constructor(private val splashRepository: SplashRepository) {

    suspend operator fun invoke() = splashRepository.getStoreCatalog()
}
