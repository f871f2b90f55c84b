/*
 * Reads the country code from the country repository without suspending; a null result is passed
 * through with no fallback.
 */
package com.calrebex.parfois.data.usecases.country

import com.calrebex.parfois.data.repository.CountryRepository
import javax.inject.Inject

class GetCountryCodeUseCase @Inject constructor(
    private val countryRepository: CountryRepository
) {

    operator fun invoke(): String? {
        return countryRepository.getCountryCode()
    }
}
