/*
 * Wraps remote calls to three injected services (a generic site service, a video service and a
 * recommendation service) so that callers receive Either values instead of response objects. Every
 * method follows one shape. It makes one suspend service call and checks the success flag first.
 * It maps status 400 and 401 to a failure tagged InvalidAccessTokenException and 901 to a network
 * failure, and throws for any other code. That throw sits inside the method's own try, so the
 * general catch returns it as a failure holding the exception. The class keeps no mutable state,
 * so its methods can be called in any order.
 */
package com.calrebex.parfois.data.server

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.einstein.EinsteinRequest
import com.calrebex.parfois.data.server.einstein.EinsteinResponse
import com.calrebex.parfois.data.server.einstein.EinsteinService
import com.calrebex.parfois.data.server.genericsite.GenericSiteService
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
import com.calrebex.parfois.data.server.vimeo.VimeoService
import com.calrebex.parfois.data.source.RemoteDataSource

import java.net.ProtocolException

import javax.inject.Inject

/**
 * Built by injection with the three services. Each override of RemoteDataSource uses exactly one
 * of them for exactly one request and keeps nothing between calls.
 */
class ParfoisDataSource @Inject constructor(
    private val genericSiteService: GenericSiteService,
    private val vimeoService: VimeoService,
    private val einsteinService: EinsteinService
) : RemoteDataSource {

    /**
     * Fetches the country list by posting the given query body to the generic site service. A
     * success with a null body becomes Left(CantCreateUser), so a Right from this method always
     * holds a non-null response.
     */
    override suspend fun getCountriesAsync(body: SalesForceCustomObjectRequest<SalesForceQuery>): Either<Failure, SalesForceCustomObjectResponse<SalesForceCountry>> {
        // The whole body is one expression: the value of the when or of whichever catch runs is
        // what the method returns.
        return try {
            // Error statuses arrive here as a value to be inspected below rather than as an
            // exception. Only a failure while making the call itself jumps to the catch blocks.
            val call = genericSiteService.getCountryList(body)
            when {
                // Checked before any specific code, so a success status never reaches the 400, 401
                // or 901 branches.
                call.isSuccessful -> {
                    val responseBody = call.body()
                    // A success status can still come with no body, such as an empty reply, so the
                    // null case is handled here instead of being forced.
                    if (responseBody != null) {
                        Either.Right(responseBody)
                    } else {
                        Either.Left(CantCreateUser)
                    }
                }
                // Status 400 and 401 produce the same tagged failure, so a caller cannot tell the
                // two codes apart from the result.
                call.code() == 400 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 401 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                // 901 is matched as a literal status and mapped to NetworkConnectionError. Any
                // code not listed above falls to the else branch.
                call.code() == 901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    // Example: a 500 reply throws a RuntimeException whose message holds the
                    // request, the code 500 and the raw response. The catch (e: Exception) below
                    // turns it into Left(ServerErrorWithException), so the caller gets that text
                    // inside the failure rather than an exception.
                    throw RuntimeException("Request: " + call.raw().request + ". Error retrieving data (Code " + call.code() + "). Raw response: " + call.raw())
                }
            }
        } catch (protocol: ProtocolException) {
            // This catch must stay above the general one. ProtocolException is itself an
            // Exception, so with the order swapped the general catch would take it and report
            // ServerErrorWithException instead of the InvalidAccessTokenException tag.
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            // Catches everything else thrown in the try, including the RuntimeException from the
            // else branch, and wraps it as it is.
            Either.Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Same flow as getCountriesAsync, but the body carries a filtered query and the reply is
     * parsed as lookbook records.
     */
    override suspend fun getLookbooksAsync(body: SalesForceCustomObjectRequest<SalesForceQueryFiltered>): Either<Failure, SalesForceCustomObjectResponse<SalesForceLookbook>> {
        return try {
            val call = genericSiteService.getLookbook(body)
            when {
                call.isSuccessful -> {
                    val responseBody = call.body()
                    if (responseBody != null) {
                        Either.Right(responseBody)
                    } else {
                        Either.Left(CantCreateUser)
                    }
                }
                call.code() == 400 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 401 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException("Request: " + call.raw().request + ". Error retrieving data (Code " + call.code() + "). Raw response: " + call.raw())
                }
            }
        } catch (protocol: ProtocolException) {
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Either.Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Fetches cart messages with a filtered query. Status handling is the same as in the other
     * custom-object lookups, including Left(CantCreateUser) for a success with no body.
     */
    override suspend fun getCartMessageAsync(body: SalesForceCustomObjectRequest<SalesForceQueryFiltered>): Either<Failure, SalesForceCustomObjectResponse<SalesForceCartMessage>> {
        return try {
            val call = genericSiteService.getCartMessage(body)
            when {
                call.isSuccessful -> {
                    val responseBody = call.body()
                    if (responseBody != null) {
                        Either.Right(responseBody)
                    } else {
                        Either.Left(CantCreateUser)
                    }
                }
                call.code() == 400 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 401 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException("Request: " + call.raw().request + ". Error retrieving data (Code " + call.code() + "). Raw response: " + call.raw())
                }
            }
        } catch (protocol: ProtocolException) {
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Either.Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Searches store pickup locations with a text-filtered body. The reply type comes from the
     * storefront package, although the call goes to the generic site service.
     */
    override suspend fun getStorePickupSearch(body: SalesForceCustomObjectRequest<SalesForceTextFiltered>): Either<Failure, SalesForceCustomObjectResponse<StorePickupResponse>> {
        return try {
            val call = genericSiteService.getStorePickupSearch(body)
            when {
                call.isSuccessful -> {
                    val responseBody = call.body()
                    if (responseBody != null) {
                        Either.Right(responseBody)
                    } else {
                        Either.Left(CantCreateUser)
                    }
                }
                call.code() == 400 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 401 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException("Request: " + call.raw().request + ". Error retrieving data (Code " + call.code() + "). Raw response: " + call.raw())
                }
            }
        } catch (protocol: ProtocolException) {
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Either.Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Searches pickup points with an unfiltered query body and maps statuses exactly as
     * getCountriesAsync does.
     */
    override suspend fun getPickupPointSearch(body: SalesForceCustomObjectRequest<SalesForceQuery>): Either<Failure, SalesForceCustomObjectResponse<SalesForcePickupPoint>> {
        return try {
            val call = genericSiteService.getPickupPointSearch(body)
            when {
                call.isSuccessful -> {
                    val responseBody = call.body()
                    if (responseBody != null) {
                        Either.Right(responseBody)
                    } else {
                        Either.Left(CantCreateUser)
                    }
                }
                call.code() == 400 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 401 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException("Request: " + call.raw().request + ". Error retrieving data (Code " + call.code() + "). Raw response: " + call.raw())
                }
            }
        } catch (protocol: ProtocolException) {
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Either.Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Looks up one video by its id and returns the parsed reply as it is. Status mapping matches
     * the site calls, so a 401 from the video service yields the same tagged failure as a 401 from
     * the site.
     */
    override suspend fun getVimeoUrl(videoId: String): Either<Failure, VimeoResponse> {
        return try {
            val call = vimeoService.getVideoById(videoId)
            when {
                call.isSuccessful -> {
                    val responseBody = call.body()
                    if (responseBody != null) {
                        Either.Right(responseBody)
                    } else {
                        Either.Left(CantCreateUser)
                    }
                }
                call.code() == 400 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 401 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException("Request: " + call.raw().request + ". Error retrieving data (Code " + call.code() + "). Raw response: " + call.raw())
                }
            }
        } catch (protocol: ProtocolException) {
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Either.Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Fetches several videos in one request by sending their paths as a single uris value, then
     * unwraps the list held in the reply's data field.
     */
    override suspend fun getVimeoUrls(videoIds: List<String>): Either<Failure, List<VimeoResponse>> {
        return try {
            // Comma-separated list of video URIs, without the leading comma
            var uris = ""
            // Trace for ids [12, 34]: uris goes from empty to ",/videos/12" and then to
            // ",/videos/12,/videos/34". Each id is prefixed with /videos/ as it is, with no
            // checking or escaping.
            for (videoId in videoIds) {
                uris = "$uris,/videos/$videoId"
            }

            // Removes the comma that the first pass put in front, so [12, 34] gives
            // "/videos/12,/videos/34". With an empty list, uris is still empty and drop(1) leaves
            // it empty, so the map below holds an empty uris entry.
            uris = uris.drop(1)

            // The service receives this single-entry map, with the joined paths under the key
            // uris.
            val linkedMap = hashMapOf<String, Any>("uris" to uris)
            val call = vimeoService.getVideosByIds(linkedMap)

            when {
                call.isSuccessful -> {
                    val responseBody = call.body()
                    if (responseBody != null) {
                        // A reply whose data field is null becomes an empty list, so this Right
                        // never holds null. An empty list can therefore mean either no videos or a
                        // missing data field.
                        Either.Right(responseBody.data ?: emptyList())
                    } else {
                        Either.Left(CantCreateUser)
                    }
                }
                call.code() == 400 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 401 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException("Request: " + call.raw().request + ". Error retrieving data (Code " + call.code() + "). Raw response: " + call.raw())
                }
            }
        } catch (protocol: ProtocolException) {
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Either.Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Reads recently viewed products for the given site from the recommendation service. The site
     * name and a fixed client id string are passed along with the request body.
     */
    override suspend fun getRecentlyViewedProducts(parfoisSite: String, einsteinRequest: EinsteinRequest): Either<Failure, EinsteinResponse> {
        return try {
            val call = einsteinService.getRecentlyViewedProducts(parfoisSite, "YOUR_CLIENT_ID", einsteinRequest)
            when {
                call.isSuccessful -> {
                    val responseBody = call.body()
                    if (responseBody != null) {
                        Either.Right(responseBody)
                    } else {
                        Either.Left(CantCreateUser)
                    }
                }
                call.code() == 400 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 401 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    // Every status not matched above, including other 4xx and 5xx codes, reaches
                    // the caller as Left(ServerErrorWithException) through the general catch.
                    throw RuntimeException("Request: " + call.raw().request + ". Error retrieving data (Code " + call.code() + "). Raw response: " + call.raw())
                }
            }
        } catch (protocol: ProtocolException) {
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Either.Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Records a product view with the same site name, client id string and request shape as
     * getRecentlyViewedProducts.
     */
    override suspend fun addRecentlyViewProduct(parfoisSite: String, einsteinRequest: EinsteinRequest): Either<Failure, String> {
        return try {
            val call = einsteinService.addRecentlyViewProduct(parfoisSite, "YOUR_CLIENT_ID", einsteinRequest)
            when {
                call.isSuccessful -> {
                    // The reply body is never read, so any success status yields Right("Success")
                    // whatever the server sends back.
                    Either.Right("Success")
                }
                call.code() == 400 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 401 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    throw RuntimeException("Request: " + call.raw().request + ". Error retrieving data (Code " + call.code() + "). Raw response: " + call.raw())
                }
            }
        } catch (protocol: ProtocolException) {
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Either.Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Void? admits only null, so a successful deletion is always Right(null). Callers must
     * treat the Right itself as the signal, not its value.
     */
    override suspend fun deleteCustomerAccount(customerNo: String): Either<Failure, Void?> {
        return try {
            // Only the customer number is sent. Because the else branch's throw is caught below,
            // an unlisted status reaches the caller as Left(ServerErrorWithException).
            val call = genericSiteService.deleteCustomerAccount(customerNo)
            when {
                call.isSuccessful -> {
                    // Whatever body the server sends is typed as Void?, so nothing beyond the
                    // status code is passed on.
                    Either.Right(call.body())
                }
                call.code() == 400 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 401 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    throw RuntimeException("Request: " + call.raw().request + ". Error retrieving data (Code " + call.code() + "). Raw response: " + call.raw())
                }
            }
        } catch (protocol: ProtocolException) {
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Either.Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Reads version information for the named instance, passing the fixed client id string as
     * well.
     */
    override suspend fun getAppVersion(instanceName: String): Either<Failure, AppVersionResponse> {
        return try {
            val call = genericSiteService.getAppVersion(instanceName, "YOUR_CLIENT_ID")
            when {
                call.isSuccessful -> {
                    // Unlike the lookups above, a null body is not turned into CantCreateUser
                    // here. Instead !! throws a NullPointerException, which the general catch
                    // returns as Left(ServerErrorWithException).
                    Either.Right(call.body()!!)
                }
                call.code() == 400 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 401 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    throw RuntimeException("Request: " + call.raw().request + ". Error retrieving data (Code " + call.code() + "). Raw response: " + call.raw())
                }
            }
        } catch (protocol: ProtocolException) {
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Either.Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Runs a product search with a request body plus extra query parameters. queryMap is passed to
     * the service unchanged, alongside the body.
     */
    override suspend fun searchProductsGeneric(
        searchProductsGenericRequest: SearchProductsGenericRequest,
        queryMap: Map<String, String>
    ): Either<Failure, SearchProductsGenericResponse> {
        return try {
            // Both arguments go to a single call, and the reply is handled like the custom-object
            // lookups: null body means Left(CantCreateUser), 400 or 401 means the tagged failure,
            // and 901 means NetworkConnectionError.
            val call = genericSiteService.searchProductsGeneric(searchProductsGenericRequest, queryMap)

            when {
                call.isSuccessful -> {
                    val responseBody = call.body()
                    if (responseBody != null) {
                        Either.Right(responseBody)
                    } else {
                        Either.Left(CantCreateUser)
                    }
                }
                call.code() == 400 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 401 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    throw RuntimeException("Request: " + call.raw().request + ". Error retrieving data (Code " + call.code() + "). Raw response: " + call.raw())
                }
            }
        } catch (protocol: ProtocolException) {
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Either.Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Fetches home layout records with a filtered query. Handling mirrors getLookbooksAsync, and
     * only the reply type differs.
     */
    override suspend fun getHomeLayoutAsync(body: SalesForceCustomObjectRequest<SalesForceQueryFiltered>): Either<Failure, SalesForceCustomObjectResponse<SalesForceHomeLayout>> {
        return try {
            val call = genericSiteService.getHomeLayout(body)
            when {
                call.isSuccessful -> {
                    val responseBody = call.body()
                    if (responseBody != null) {
                        Either.Right(responseBody)
                    } else {
                        Either.Left(CantCreateUser)
                    }
                }
                call.code() == 400 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 401 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException("Request: " + call.raw().request + ". Error retrieving data (Code " + call.code() + "). Raw response: " + call.raw())
                }
            }
        } catch (protocol: ProtocolException) {
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Either.Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Takes no arguments. The only input sent is the fixed client id string.
     */
    override suspend fun getAppPaymentIntegration(): Either<Failure, AppPaymentIntegrationResponse> {
        return try {
            val call = genericSiteService.getAppPaymentIntegration("YOUR_CLIENT_ID")
            when {
                call.isSuccessful -> {
                    // Same !! path as getAppVersion: an empty successful reply becomes
                    // Left(ServerErrorWithException) holding a NullPointerException, not a Right.
                    Either.Right(call.body()!!)
                }
                call.code() == 400 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 401 ->
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                call.code() == 901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    throw RuntimeException("Request: " + call.raw().request + ". Error retrieving data (Code " + call.code() + "). Raw response: " + call.raw())
                }
            }
        } catch (protocol: ProtocolException) {
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Either.Left(Failure.ServerErrorWithException(e))
        }
    }
}
