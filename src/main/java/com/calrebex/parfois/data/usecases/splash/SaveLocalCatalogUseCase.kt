/*
 * Hands a list of categories to the splash repository to be saved locally, synchronously and
 * without suspending.
 */
package com.calrebex.parfois.data.usecases.splash

import com.calrebex.parfois.data.repository.SplashRepository
import com.calrebex.parfois.domain.Category

import javax.inject.Inject

class SaveLocalCatalogUseCase @Inject constructor(private val splashRepository: SplashRepository) {

    operator fun invoke(localCatalog: List<Category>) {
        splashRepository.saveLocalCatalog(localCatalog)
    }
}
