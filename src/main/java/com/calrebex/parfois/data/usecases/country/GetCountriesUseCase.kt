/*
 * Fetches the country list through the country repository in a suspending call, and hands its
 * Either of Failure or List<Country> straight back to the caller.
 */
package com.calrebex.parfois.data.usecases.country

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.CountryRepository
import com.calrebex.parfois.domain.Country
import javax.inject.Inject

class GetCountriesUseCase @Inject constructor(
    private val countryRepository: CountryRepository
) {

    suspend operator fun invoke(): Either<Failure, List<Country>> {
        return countryRepository.getCountries()
    }
}
