/*
 * Returns the current storefront session from the country repository as a nullable CustomerAuth,
 * synchronously and with no mapping or null check.
 */
package com.calrebex.parfois.data.usecases.country

import com.calrebex.parfois.data.repository.CountryRepository
import com.calrebex.parfois.domain.CustomerAuth
import javax.inject.Inject

class GetCurrentStorefrontSessionUseCase @Inject constructor(
    private val countryRepository: CountryRepository
) {

    operator fun invoke(): CustomerAuth? {
        return countryRepository.getCurrentStorefrontSession()
    }
}
