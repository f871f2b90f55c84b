/*
 * Repository that fetches the product catalog, price display settings, a splash image URL, the app
 * version and payment integration settings, and caches some of these locally. Every fetch returns
 * an Either; a Left failure is passed back unchanged, and local writes happen only on Right. The
 * price percentage and price message responses share one stored PriceConfig. Each save reads the
 * stored config and replaces only its own half, so the two fetches can finish in either order
 * without erasing each other's fields. Locale-dependent calls use the stored country's locale, or
 * DEFAULT_COUNTRY_LOCALE when none is available.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.functional.map
import com.calrebex.parfois.data.server.genericsite.request.SalesForceBoolFilter
import com.calrebex.parfois.data.server.genericsite.request.SalesForceBoolQuery
import com.calrebex.parfois.data.server.genericsite.request.SalesForceCustomObjectRequest
import com.calrebex.parfois.data.server.genericsite.request.SalesForceFilter
import com.calrebex.parfois.data.server.genericsite.request.SalesForceFilteredQuery
import com.calrebex.parfois.data.server.genericsite.request.SalesForceFilters
import com.calrebex.parfois.data.server.genericsite.request.SalesForceMust
import com.calrebex.parfois.data.server.genericsite.request.SalesForceQuery
import com.calrebex.parfois.data.server.genericsite.request.SalesForceQueryFiltered
import com.calrebex.parfois.data.server.genericsite.request.SalesForceRangeFilter
import com.calrebex.parfois.data.server.genericsite.request.SalesForceTermQuery
import com.calrebex.parfois.data.server.genericsite.response.AppPaymentIntegrationResponse
import com.calrebex.parfois.data.server.genericsite.response.AppVersionResponse
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePricesMessage
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePricesPercentage
import com.calrebex.parfois.data.source.LocalDataSource
import com.calrebex.parfois.data.source.RemoteDataSource
import com.calrebex.parfois.data.source.StorefrontDataSource
import com.calrebex.parfois.data.toDomainCategoryList
import com.calrebex.parfois.data.toDomainPriceConfig
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.domain.CategoryPreferences
import com.calrebex.parfois.domain.PriceConfig

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

/**
 * The three data sources are supplied by constructor injection; localDataSource is internal, so
 * other code in the same module can reach the cache directly.
 */
class SplashRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val storefrontDataSource: StorefrontDataSource,
    internal val localDataSource: LocalDataSource
) {

    /**
     * Fallback used whenever retrieveCountry() returns null or the stored country has a null
     * locale.
     */
    private val DEFAULT_COUNTRY_LOCALE = "es_ES"

    /**
     * Wraps the plain list in CategoryPreferences, the type the local data source stores.
     */
    fun saveLocalCatalog(localCatalog: List<Category>) {
        localDataSource.saveLocalCatalog(CategoryPreferences(localCatalog))
    }

    /**
     * Merges instead of overwriting: the four percent fields come from pricesConfig, and the three
     * message fields are kept from the stored config.
     */
    fun savePricesConfig(pricesConfig: PriceConfig) {
        val savedConfig = localDataSource.retrievePriceConfig()
        localDataSource.savePriceConfig(
            PriceConfig(
                pricesConfig.percentBackgroundColor,
                pricesConfig.percentBorderColor,
                pricesConfig.percentTextColor,
                pricesConfig.percentEnabled,
                savedConfig.messageText,
                savedConfig.messageTextColor,
                savedConfig.messageEnabled
            )
        )
    }

    /**
     * Mirror of savePricesConfig: the message fields come from pricesConfig, and the percent
     * fields are kept from the stored config.
     */
    fun savePricesMessageConfig(pricesConfig: PriceConfig) {
        val savedConfig = localDataSource.retrievePriceConfig()
        localDataSource.savePriceConfig(
            PriceConfig(
                savedConfig.percentBackgroundColor,
                savedConfig.percentBorderColor,
                savedConfig.percentTextColor,
                savedConfig.percentEnabled,
                pricesConfig.messageText,
                pricesConfig.messageTextColor,
                pricesConfig.messageEnabled
            )
        )
    }

    /**
     * A null response or a null flag counts as false. The negation is what gets stored, so a
     * missing response stores true and payByLinkEnabled = true stores false.
     */
    fun saveAppPaymentIntegration(paymentIntegrationResponse: AppPaymentIntegrationResponse?) {
        val payByLinkEnabled = paymentIntegrationResponse?.payByLinkEnabled ?: false
        localDataSource.saveAppPaymentIntegration(payByLinkEnabled.not())
    }

    suspend fun getStoreCatalog(): Either<Failure, List<Category>> {
        // Only a Right result reaches the country lookup and the local cache write. A Left failure
        // is returned as is, and nothing is cached.
        return when (val catalogFullResponse = storefrontDataSource.getStoreCatalog("(root)")) {
            is Either.Left -> Either.Left(catalogFullResponse.a)
            is Either.Right -> {
                // Precondition: a country must already be saved locally. If retrieveCountry()
                // returns null, the !! throws a NullPointerException instead of returning a Left.
                val countryId = localDataSource.retrieveCountry()!!.id
                val serverCatalog = catalogFullResponse.b.toDomainCategoryList(countryId)
                // The whole converted catalog object is cached, while the caller receives only its
                // categories list.
                localDataSource.saveLocalCatalog(serverCatalog)
                Either.Right(serverCatalog.categories)
            }
        }
    }

    suspend fun getPricesPercentages(): Either<Failure, SalesForcePricesPercentage> {
        val filterQuery =
            listOf(
                SalesForceMust(SalesForceTermQuery(listOf("c_enabled"), "is", listOf(true))),
                SalesForceMust(
                    SalesForceTermQuery(
                        listOf("c_device"),
                        "one_of",
                        listOf("APP")
                    )
                )
            )
        val bool = SalesForceBoolQuery(filterQuery)
        val query = SalesForceQuery(bool)
        val request = SalesForceCustomObjectRequest(query = query)

        val locale =
            localDataSource.retrieveCountry()?.locale ?: DEFAULT_COUNTRY_LOCALE
        // The storefront calls take a hyphenated locale, so for example "es_ES" becomes "es-ES".
        val formattedLocale = locale.replace("_", "-")

        return when (val response = storefrontDataSource.getPricesPercentages(formattedLocale)) {
            is Either.Left -> Either.Left(response.a)
            is Either.Right -> {
                // Only the percent half of the stored PriceConfig is updated here. Message
                // settings saved by getPricesMessage survive.
                savePricesConfig(response.b.toDomainPriceConfig())
                Either.Right(response.b)
            }
        }
    }

    suspend fun getPricesMessage(): Either<Failure, SalesForcePricesMessage> {
        val filterQuery =
            listOf(
                SalesForceMust(SalesForceTermQuery(listOf("c_enabled"), "is", listOf(true))),
                SalesForceMust(
                    SalesForceTermQuery(
                        listOf("c_device"),
                        "one_of",
                        listOf("APP")
                    )
                )
            )
        val bool = SalesForceBoolQuery(filterQuery)
        val query = SalesForceQuery(bool)
        val request = SalesForceCustomObjectRequest(query = query)

        val locale =
            localDataSource.retrieveCountry()?.locale ?: DEFAULT_COUNTRY_LOCALE
        val formattedLocale = locale.replace("_", "-")

        return when (val response = storefrontDataSource.getPricesMessage(formattedLocale)) {
            is Either.Left -> Either.Left(response.a)
            is Either.Right -> {
                // Only the message half of the stored PriceConfig is updated here. Percent
                // settings saved by getPricesPercentages survive.
                savePricesMessageConfig(response.b.toDomainPriceConfig())
                Either.Right(response.b)
            }
        }
    }

    suspend fun getSplashScreen(): Either<Failure, String> {
        val filterEnabledQuery = SalesForceMust(
            SalesForceTermQuery(
                listOf("c_enabled"),
                "is",
                listOf(true)
            )
        )

        // Unlike the price calls, this uses the locale in its underscore form, for example
        // "es_ES".
        val localeQuery = SalesForceMust(
            SalesForceTermQuery(
                listOf("c_locale"),
                "one_of",
                listOf(localDataSource.retrieveCountry()?.locale ?: DEFAULT_COUNTRY_LOCALE)
            )
        )

        val bool = SalesForceBoolQuery(listOf(filterEnabledQuery, localeQuery))
        val query = SalesForceQuery(bool)

        val boolDateFilter =
            SalesForceBoolFilter(
                "and",
                listOf(
                    SalesForceFilters(
                        SalesForceRangeFilter(
                            "c_dateStart",
                            null,
                            getCurrentDate()
                        )
                    ),
                    SalesForceFilters(
                        SalesForceRangeFilter(
                            "c_dateEnd",
                            getCurrentDate(),
                            null
                        )
                    )
                )
            )
        val queryFilter = SalesForceFilter(boolDateFilter)
        val filteredQuery = SalesForceFilteredQuery(query, queryFilter)
        val queryFiltered = SalesForceQueryFiltered(filteredQuery)
        val request = SalesForceCustomObjectRequest(query = queryFiltered)

        // map converts only a Right value, reducing the response to its imageUrl. A Left failure
        // passes through untouched.
        return storefrontDataSource.getSplashScreenAsync().map { it.imageUrl }
    }

    /**
     * Delegates directly to the remote source with the fixed argument "current", and caches
     * nothing.
     */
    suspend fun getAppVersion(): Either<Failure, AppVersionResponse> =
        remoteDataSource.getAppVersion("current")

    /**
     * Returns the raw response without storing it; saveAppPaymentIntegration must be called
     * separately to persist the flag.
     */
    suspend fun getAppPaymentIntegration(): Either<Failure, AppPaymentIntegrationResponse> =
        remoteDataSource.getAppPaymentIntegration()

    /**
     * Returns the current instant as an ISO-8601 style string with milliseconds. A new formatter
     * is built on each call, so no formatter instance is shared between calls.
     */
    private fun getCurrentDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // Setting UTC makes the literal 'Z' suffix true. Without it, device-local time would be
        // printed but labelled as UTC.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }
}
