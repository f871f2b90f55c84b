/*
 * Hands a list of countries to the country repository's saveCountries without suspending; the
 * result is Unit, so callers get no success value back.
 */
package com.calrebex.parfois.data.usecases.country

import com.calrebex.parfois.data.repository.CountryRepository
import com.calrebex.parfois.domain.Country
import javax.inject.Inject

class SaveCountriesUseCase @Inject constructor(
    private val countryRepository: CountryRepository
) {

    operator fun invoke(countries: List<Country>) {
        return countryRepository.saveCountries(countries)
    }
}
