/*
 * Fetches home screen layouts and Vimeo video data from RemoteDataSource and reshapes the
 * responses for callers. getHomeLayout builds a nested query for enabled layouts in the stored
 * country's locale whose date window holds the current UTC time, then turns the hits into
 * HomeLayout objects. The Vimeo methods pull the first file, and for one video also a thumbnail
 * and duration, out of each response.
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
import com.calrebex.parfois.data.server.vimeo.VimeoFilesResponse
import com.calrebex.parfois.data.server.vimeo.VimeoVideoResume
import com.calrebex.parfois.data.source.LocalDataSource
import com.calrebex.parfois.data.source.RemoteDataSource
import com.calrebex.parfois.data.toDomainHomeLayout
import com.calrebex.parfois.domain.HomeLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

class HomeRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource
) {

    /**
     * Returns the remote call's Either with its success value mapped to domain layouts.
     */
    suspend fun getHomeLayout(): Either<Failure, List<HomeLayout>> {
        // Both must clauses have to match: c_enabled is true, and c_locale is one of a single
        // value. That value is the stored country's locale, or "es_ES" when no country is stored
        // or it has no locale. The two range filters are joined with "and".
        val request = SalesForceCustomObjectRequest(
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
                    // Only layouts whose start/end dates enclose the current date
                    filter = SalesForceFilter(
                        boolFilter = SalesForceBoolFilter(
                            "and",
                            listOf(
                                SalesForceFilters(
                                    rangeFilter = SalesForceRangeFilter(
                                        "c_dateStart",
                                        null,
                                        getCurrentDate()
                                    )
                                ),
                                SalesForceFilters(
                                    rangeFilter = SalesForceRangeFilter(
                                        "c_dateEnd",
                                        getCurrentDate(),
                                        null
                                    )
                                )
                            )
                        )
                    )
                )
            )
        )
        // Logs the whole request through its string form at debug level.
        Timber.d("Query from getHomeLayout(): $request")
        // Null hits give an empty list, so callers see a missing result set and an empty one the
        // same way.
        return remoteDataSource.getHomeLayoutAsync(request)
            .map { it.hits?.toDomainHomeLayout() ?: listOf() }
    }

    /**
     * Condenses one video's response into a VimeoVideoResume.
     */
    suspend fun getVimeoUrl(videoId: String) = remoteDataSource.getVimeoUrl(videoId).map {
        // file is null when files is null or empty. thumbnail is the link of the last entry in
        // pictures.sizes. duration falls back to 3 when absent.
        VimeoVideoResume(
            file = it.files?.firstOrNull(),
            thumbnail = it.pictures?.sizes?.lastOrNull()?.link,
            duration = it.duration ?: 3
        )
    }

    /**
     * Fetches several videos in one call and yields, per response entry, its first file or null,
     * keeping the list's length and order.
     */
    suspend fun getVimeoUrls(videoIds: List<String>): Either<Failure, List<VimeoFilesResponse?>> {
        return remoteDataSource.getVimeoUrls(videoIds).map { response ->
            response.map { file ->
                file.files?.firstOrNull().apply {
                    // apply returns the receiver, so a missing file stays null, and a present one
                    // carries the uri of the response it came from.
                    if (this != null) this.videoId = file.uri
                }
            }
        }
    }

    /**
     * Formats with the time zone set to UTC, so the literal 'Z' matches the real offset. A moment
     * at 14:05:09.123 UTC ends in "T14:05:09.123Z" on any device zone.
     */
    private fun getCurrentDate(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())
}
