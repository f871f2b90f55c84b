/*
 * Fetches country lists from the remote source and saves or reads the selected country, the
 * country list and the storefront session through local storage. Both fetch methods send the same
 * search request, then turn its hits into domain countries inside the Either result. saveCountry
 * sets the phone prefix before storing, so getCurrentCountry returns a country that has it.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.extension.splitLocaleCountry
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.functional.map
import com.calrebex.parfois.data.server.genericsite.request.SalesForceBoolQuery
import com.calrebex.parfois.data.server.genericsite.request.SalesForceCustomObjectRequest
import com.calrebex.parfois.data.server.genericsite.request.SalesForceMust
import com.calrebex.parfois.data.server.genericsite.request.SalesForceQuery
import com.calrebex.parfois.data.server.genericsite.request.SalesForceTermQuery
import com.calrebex.parfois.data.source.LocalDataSource
import com.calrebex.parfois.data.source.RemoteDataSource
import com.calrebex.parfois.data.toDomainCountry
import com.calrebex.parfois.data.toDomainCountrySimple
import com.calrebex.parfois.domain.Country
import com.calrebex.parfois.domain.CustomerAuth
import com.calrebex.parfois.ui.commons.getPrefixPhone

import javax.inject.Inject

class CountryRepository @Inject constructor(
  private val remoteDataSource: RemoteDataSource,
  private val localDataSource: LocalDataSource
) {

  // Query for transactional countries of the European sites
  private fun buildCountriesRequest(): SalesForceCustomObjectRequest<SalesForceQuery> {
    val queryCountryA = SalesForceTermQuery(
      listOf("c_siteID"),
      "one_of",
      listOf("Parfois_North_Europe", "Parfois_South_Europe", "PAR_NE", "PAR_SE")
    )
    val termQueryFeatured = SalesForceTermQuery(
      listOf("c_isTransactional"),
      "is",
      listOf(true)
    )
    // Each condition is wrapped as a must clause, so a country matches only if its site ID is one
    // of the four listed and its transactional flag is true.
    val musts: MutableList<SalesForceMust> = mutableListOf()
    musts.add(SalesForceMust(queryCountryA))
    musts.add(SalesForceMust(termQueryFeatured))
    val fullRequest = SalesForceCustomObjectRequest(
      query = SalesForceQuery(
        SalesForceBoolQuery(
          musts
        )
      )
    )
    return fullRequest
  }

  suspend fun getCountries(): Either<Failure, List<Country>> {
    val queryCountry = buildCountriesRequest()

    return remoteDataSource.getCountriesAsync(queryCountry).map {
      // When the response carries no hits list, the result is an empty list rather than null.
      it.hits?.toDomainCountry() ?: emptyList()
    }
  }

  suspend fun getTransactionalCountries(): Either<Failure, List<Country>> {
    val queryCountry = buildCountriesRequest()

    return remoteDataSource.getCountriesAsync(queryCountry).map {
      // Keeps only hits whose isTransactional flag is set and maps them with the simple converter.
      // A missing hits list gives an empty list.
      it.hits?.filter { country -> country.isTransactional }?.toDomainCountrySimple() ?: emptyList()
    }
  }

  fun saveCountry(country: Country) {
    // The prefix is looked up from the country id and replaces any value already on the object
    // before it is stored.
    country.prefixPhone = getPrefixPhone(country.id)
    localDataSource.saveCountry(country)
  }

  fun saveCountries(countries: List<Country>) {
    // The countries are stored exactly as given, with no phone prefix lookup as in saveCountry.
    localDataSource.saveCountries(countries)
  }

  fun getCurrentCountry(): Country? = localDataSource.retrieveCountry()

  fun getCurrentCountries(): List<Country>? = localDataSource.retrieveCountries()

  fun getCountryCode() : String {
    val country = localDataSource.retrieveCountry()
    // Takes the part after the first underscore of the saved locale, so "es_ES" gives "ES"; with
    // no saved country, no locale or no part after "_" it falls back to "ES".
    return country?.locale.splitLocaleCountry()
  }

  fun getCurrentStorefrontSession(): CustomerAuth? = localDataSource.retrieveStorefrontSession()
}
