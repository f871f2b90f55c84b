/*
 * Returns the country repository's current country list without suspending; a null result is
 * passed through untouched for callers to handle.
 */
package com.calrebex.parfois.data.usecases.country

import com.calrebex.parfois.data.repository.CountryRepository
import com.calrebex.parfois.domain.Country
import javax.inject.Inject

class GetCurrentCountriesUseCase @Inject constructor(
    private val countryRepository: CountryRepository
) {

    operator fun invoke(): List<Country>? {
        return countryRepository.getCurrentCountries()
    }
}
