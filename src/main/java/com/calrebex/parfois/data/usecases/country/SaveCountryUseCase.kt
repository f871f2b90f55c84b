/*
 * Stores a single Country through the country repository's saveCountry without suspending; the
 * result is Unit, like the use case that saves a list.
 */
package com.calrebex.parfois.data.usecases.country

import com.calrebex.parfois.data.repository.CountryRepository
import com.calrebex.parfois.domain.Country
import javax.inject.Inject

class SaveCountryUseCase @Inject constructor(
    private val countryRepository: CountryRepository
) {

    operator fun invoke(country: Country) {
        return countryRepository.saveCountry(country)
    }
}
