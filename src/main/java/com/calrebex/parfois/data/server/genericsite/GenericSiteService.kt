/*
 * Declares the suspend Retrofit endpoints for product search, custom-object searches, store
 * search, global preference reads and customer deletion. The relative paths resolve against the
 * base URL of whatever Retrofit instance builds this interface. Every method returns a raw
 * Response, so HTTP error statuses come back as unsuccessful responses for the caller to check
 * rather than as exceptions. The custom-object searches share one request envelope whose query
 * type varies by endpoint, and one response wrapper typed by record.
 */
package com.calrebex.parfois.data.server.genericsite

import com.calrebex.parfois.data.server.genericsite.request.SalesForceCustomObjectRequest
import com.calrebex.parfois.data.server.genericsite.request.SalesForceQuery
import com.calrebex.parfois.data.server.genericsite.request.SalesForceQueryFiltered
import com.calrebex.parfois.data.server.genericsite.request.SalesForceTextFiltered
import com.calrebex.parfois.data.server.genericsite.request.SearchProductsGenericRequest
import com.calrebex.parfois.data.server.genericsite.response.AppPaymentIntegrationResponse
import com.calrebex.parfois.data.server.genericsite.response.AppVersionResponse
import com.calrebex.parfois.data.server.genericsite.response.SalesForceCartMessage
import com.calrebex.parfois.data.server.genericsite.response.SalesForceCountry
import com.calrebex.parfois.data.server.genericsite.response.SalesForceCustomObjectResponse
import com.calrebex.parfois.data.server.genericsite.response.SalesForceHomeLayout
import com.calrebex.parfois.data.server.genericsite.response.SalesForceLookbook
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePickupPoint
import com.calrebex.parfois.data.server.genericsite.response.SearchProductsGenericResponse
import com.calrebex.parfois.data.server.storefront.response.StorePickupResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Class that connect with Salesforces generic API to search products and others
 */
interface GenericSiteService {

    /**
     * Each map entry becomes one query parameter next to the JSON body; an empty map adds none.
     */
    @POST("product_search")
    suspend fun searchProductsGeneric(
        @Body request: SearchProductsGenericRequest,
        @QueryMap query: Map<String, String>
    ): Response<SearchProductsGenericResponse>

    /**
     * Retrofit URL-encodes customerNo into the path; Response<Void> has no body, so success is
     * read from the status code alone.
     */
    @DELETE("customer_lists/Parfois_Global_Customer_List/customers/{customerNo}")
    suspend fun deleteCustomerAccount(
        @Path("customerNo") customerNo: String
    ): Response<Void>

    /**
     * Takes the filtered-query form of the shared envelope and parses the results as lookbook
     * records.
     */
    @POST("custom_objects_search/Lookbook")
    suspend fun getLookbook(
        @Body request: SalesForceCustomObjectRequest<SalesForceQueryFiltered>
    ): Response<SalesForceCustomObjectResponse<SalesForceLookbook>>

    /**
     * Same request shape as getLookbook; only the path and the parsed record type differ.
     */
    @POST("custom_objects_search/HomeMerchandise")
    suspend fun getHomeLayout(
        @Body request: SalesForceCustomObjectRequest<SalesForceQueryFiltered>
    ): Response<SalesForceCustomObjectResponse<SalesForceHomeLayout>>

    /**
     * instanceType fills the last path segment and so selects which preference group instance is
     * read; client_id goes in the query string.
     */
    @GET("global_preferences/preference_groups/appVersion/{instance}")
    suspend fun getAppVersion(
        @Path("instance") instanceType: String,
        @Query ("client_id") clientId: String
    ): Response<AppVersionResponse>

    /**
     * Unlike getAppVersion, the instance segment is fixed in the path, so only client_id varies.
     */
    @GET("global_preferences/preference_groups/appPaymentIntegration/current")
    suspend fun getAppPaymentIntegration(
        @Query ("client_id") clientId: String
    ): Response<AppPaymentIntegrationResponse>

    /**
     * This search's path names a site, it takes a text-filtered query, and its records are parsed
     * as the storefront package's StorePickupResponse.
     */
    @POST("sites/Parfois_South_Europe/store_search")
    suspend fun getStorePickupSearch(
        @Body request: SalesForceCustomObjectRequest<SalesForceTextFiltered>
    ): Response<SalesForceCustomObjectResponse<StorePickupResponse>>

    /**
     * Sends the plain bool query with no filter section, the same request type that getCountryList
     * uses.
     */
    @POST("custom_objects_search/PUDO")
    suspend fun getPickupPointSearch(
        @Body request: SalesForceCustomObjectRequest<SalesForceQuery>
    ): Response<SalesForceCustomObjectResponse<SalesForcePickupPoint>>

    /**
     * Shares its filtered request type with the lookbook and home layout searches.
     */
    @POST("custom_objects_search/CartMessages")
    suspend fun getCartMessage(
        @Body request: SalesForceCustomObjectRequest<SalesForceQueryFiltered>
    ): Response<SalesForceCustomObjectResponse<SalesForceCartMessage>>

    /**
     * With the envelope defaults, one call asks for at most 200 records starting at 0 unless count
     * or start is overridden.
     */
    @POST("custom_objects_search/Country")
    suspend fun getCountryList(
        @Body request: SalesForceCustomObjectRequest<SalesForceQuery>
    ): Response<SalesForceCustomObjectResponse<SalesForceCountry>>


}
