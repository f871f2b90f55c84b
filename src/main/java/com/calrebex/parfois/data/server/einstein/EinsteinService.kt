package com.calrebex.parfois.data.server.einstein

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for communication with Einstein
 */
interface EinsteinService {

    /**
     * Indicates that the product in [einsteinRequest] has been viewed by its user.
     *
     * @param parfoisSite Site placed in the request path
     * @param clientId Client id query parameter
     * @param einsteinRequest Request body
     */
    @POST("activities/bbkr-{parfoisSite}/viewProduct")
    suspend fun addRecentlyViewProduct(
        @Path("parfoisSite") parfoisSite: String,
        @Query("clientId") clientId: String,
        @Body einsteinRequest: EinsteinRequest
    ): Response<Void>

    /**
     * Get list of recently viewed products.
     *
     * @param parfoisSite Site placed in the request path
     * @param clientId Client id query parameter
     * @param einsteinRequest Request body
     */
    @POST("personalization/recs/bbkr-{parfoisSite}/recently-viewed")
    suspend fun getRecentlyViewedProducts(
        @Path("parfoisSite") parfoisSite: String,
        @Query("clientId") clientId: String,
        @Body einsteinRequest: EinsteinRequest
    ): Response<EinsteinResponse>
}
