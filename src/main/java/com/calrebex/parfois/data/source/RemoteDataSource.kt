/*
 * Declares the suspending remote calls for generic product search, recently viewed products, video
 * URL lookups, custom-object queries, app version, account deletion and payment-integration
 * settings. The custom-object queries cover pickup points, cart messages, countries, home layout,
 * store pickup and lookbooks. Each method returns an Either with Failure first. The custom-object
 * calls share one generic request wrapper; each method fixes the query type inside it and pairs
 * that type with its own item type in the response wrapper.
 */
package com.calrebex.parfois.data.source

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.einstein.EinsteinRequest
import com.calrebex.parfois.data.server.einstein.EinsteinResponse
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
import com.calrebex.parfois.data.server.vimeo.VimeoResponse

interface RemoteDataSource {

    /**
     * Takes a request object and a separate queryMap, so a caller must supply both even when one
     * carries nothing.
     */
    suspend fun searchProductsGeneric(
        searchProductsGenericRequest: SearchProductsGenericRequest,
        queryMap: Map<String, String>
    ): Either<Failure, SearchProductsGenericResponse>

    /**
     * Both recently-viewed calls take the site string and an EinsteinRequest. Adding a product
     * answers only with a String, while fetching returns a parsed EinsteinResponse.
     */
    suspend fun getRecentlyViewedProducts(
        parfoisSite: String,
        einsteinRequest: EinsteinRequest
    ): Either<Failure, EinsteinResponse>

    suspend fun addRecentlyViewProduct(
        parfoisSite: String,
        einsteinRequest: EinsteinRequest
    ): Either<Failure, String>

    suspend fun getPickupPointSearch(body: SalesForceCustomObjectRequest<SalesForceQuery>): Either<Failure, SalesForceCustomObjectResponse<SalesForcePickupPoint>>

    /**
     * getVimeoUrls takes a list of ids and returns a list, while getVimeoUrl handles one id. The
     * signature does not tie result positions to input ids.
     */
    suspend fun getVimeoUrls(videoIds: List<String>): Either<Failure, List<VimeoResponse>>
    suspend fun getVimeoUrl(videoId: String): Either<Failure, VimeoResponse>

    /**
     * Despite the Async suffix, these are plain suspend functions that return an Either rather
     * than a deferred value, so callers call them like the other methods here.
     */
    suspend fun getCartMessageAsync(body: SalesForceCustomObjectRequest<SalesForceQueryFiltered>): Either<Failure, SalesForceCustomObjectResponse<SalesForceCartMessage>>
    suspend fun getCountriesAsync(body: SalesForceCustomObjectRequest<SalesForceQuery>): Either<Failure, SalesForceCustomObjectResponse<SalesForceCountry>>
    suspend fun getHomeLayoutAsync(body: SalesForceCustomObjectRequest<SalesForceQueryFiltered>): Either<Failure, SalesForceCustomObjectResponse<SalesForceHomeLayout>>
    /**
     * The only method here using SalesForceTextFiltered. Its items are StorePickupResponse, not
     * the StorePickupResultResponse that the other data sources return for pickup stores.
     */
    suspend fun getStorePickupSearch(body: SalesForceCustomObjectRequest<SalesForceTextFiltered>): Either<Failure, SalesForceCustomObjectResponse<StorePickupResponse>>
    suspend fun getLookbooksAsync(body: SalesForceCustomObjectRequest<SalesForceQueryFiltered>): Either<Failure, SalesForceCustomObjectResponse<SalesForceLookbook>>
    suspend fun getAppVersion(instanceName: String): Either<Failure, AppVersionResponse>
    /**
     * Success carries Void?, whose only value is null, so the success side holds no data.
     */
    suspend fun deleteCustomerAccount(customerNo: String): Either<Failure, Void?>
    suspend fun getAppPaymentIntegration(): Either<Failure, AppPaymentIntegrationResponse>

}
