/*
 * Returns the current Country from the country repository without suspending, and passes a null
 * result through for the caller to handle.
 */
package com.calrebex.parfois.data.usecases.country

import com.calrebex.parfois.data.repository.CountryRepository
import com.calrebex.parfois.domain.Country
import javax.inject.Inject

class GetCurrentCountryUseCase @Inject constructor(
    private val countryRepository: CountryRepository
) {

    operator fun invoke(): Country? {
        return countryRepository.getCurrentCountry()
    }
}
