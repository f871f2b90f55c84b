/*
 * Suspends while the country repository loads the transactional countries, and returns its Either
 * of Failure or List<Country> as is; it calls a different repository method from the plain country
 * list.
 */
package com.calrebex.parfois.data.usecases.country

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.CountryRepository
import com.calrebex.parfois.domain.Country
import javax.inject.Inject

class GetTransactionalCountriesUseCase @Inject constructor(
    private val countryRepository: CountryRepository
) {

    suspend operator fun invoke(): Either<Failure, List<Country>> {
        return countryRepository.getTransactionalCountries()
    }
}
