/*
 * Loads the lookbooks currently active for the user's locale from RemoteDataSource and converts
 * them to Lookbook domain objects. getLookBooks assembles the same query shape as the home layout
 * request and sends it through getLookbooksAsync. getCurrentDate supplies the UTC timestamp for
 * both ends of the date window. LocalDataSource is consulted only for the stored country's locale.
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
import com.calrebex.parfois.data.server.genericsite.request.SalesForceSorts
import com.calrebex.parfois.data.server.genericsite.request.SalesForceTermQuery
import com.calrebex.parfois.data.source.LocalDataSource
import com.calrebex.parfois.data.source.RemoteDataSource
import com.calrebex.parfois.data.toDomainLookbook
import com.calrebex.parfois.domain.Lookbook
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Takes both data sources by injection and keeps no other state, so every call builds a fresh
 * request.
 */
class LookBookRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource
) {
    /**
     * Requires c_enabled to be true and c_locale to equal the stored country's locale, falling
     * back to "es_ES" when the country or its locale is null. The date fields here are c_startDate
     * and c_endDate, not the c_dateStart and c_dateEnd of the home layout query. A default
     * SalesForceSorts entry is attached. The built request is handed to the remote call through
     * let. Null hits map to an empty list, so a missing result and an empty one look alike.
     */
    suspend fun getLookBooks(): Either<Failure, List<Lookbook>> =
        SalesForceCustomObjectRequest(
            query = SalesForceQueryFiltered(
                SalesForceFilteredQuery(
                    query = SalesForceQuery(
                        boolQuery = SalesForceBoolQuery(
                            must = listOf(
                                SalesForceMust(
                                    termQuery = SalesForceTermQuery(
                                        fields = listOf("c_enabled"),
                                        operator = "is",
                                        values = listOf(true)
                                    )
                                ),
                                SalesForceMust(
                                    termQuery = SalesForceTermQuery(
                                        fields = listOf("c_locale"),
                                        operator = "one_of",
                                        values = listOf(
                                            localDataSource.retrieveCountry()?.locale ?: "es_ES"
                                        )
                                    )
                                )
                            )
                        )
                    ),
                    // Only lookbooks whose start/end dates enclose the current date
                    filter = SalesForceFilter(
                        boolFilter = SalesForceBoolFilter(
                            "and",
                            listOf(
                                SalesForceFilters(
                                    rangeFilter = SalesForceRangeFilter(
                                        "c_startDate",
                                        null,
                                        getCurrentDate()
                                    )
                                ),
                                SalesForceFilters(
                                    rangeFilter = SalesForceRangeFilter(
                                        "c_endDate",
                                        getCurrentDate(),
                                        null
                                    )
                                )
                            )
                        )
                    )
                )
            ),
            sorts = listOf(SalesForceSorts())
        ).let { remoteDataSource.getLookbooksAsync(it) }.map { it.hits?.toDomainLookbook() ?: listOf() }

    /**
     * Produces a timestamp in UTC, so the literal 'Z' is accurate. A moment at 09:30:00.000 UTC
     * becomes a string ending in "T09:30:00.000Z". Each call creates a new formatter and reads the
     * clock anew.
     */
    private fun getCurrentDate(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())
}
