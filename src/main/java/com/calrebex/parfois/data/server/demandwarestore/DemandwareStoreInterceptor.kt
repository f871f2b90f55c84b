/*
 * Rewrites each outgoing request for the saved country and short-circuits it when the store host
 * cannot be resolved. intercept checks isInternetAvailable first. On success it replaces two path
 * segments, adds new_app=true and forwards the request; otherwise it returns a locally built
 * response without calling the network.
 */
package com.calrebex.parfois.data.server.demandwarestore

import com.calrebex.parfois.data.source.LocalDataSource
import java.net.InetAddress
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class DemandwareStoreInterceptor @Inject constructor(private val localDataSource: LocalDataSource) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        // Runs a blocking DNS lookup on the calling thread for every request.
        if (isInternetAvailable()){

            val originalRequest = chain.request()
                .newBuilder()
                .url(
                    chain.request().url.newBuilder()
                        .setPathSegment(
                            PATH_INDEX_STOREFRONT,
                            "Sites-${localDataSource.retrieveCountry()?.siteId}-Site"
                        )
                        .setPathSegment(
                            PATH_INDEX_LOCALE,
                            localDataSource.retrieveCountry()?.locale.toString()
                        )
                        .addQueryParameter("new_app", "true")
                        .build()
                )

            // Basic auth is only sent for the dev and pre flavors; this build's flavor is "pro"
            val isNonProduction = listOf("dev", "pre").contains("pro")

            // contains("pro") is false, so the request goes out without an Authorization header.
            val installRequest = if(isNonProduction){
                originalRequest.addHeader(
                    "Authorization",
                    Credentials.basic("storefront", "<STOREFRONT_PASSWORD>")
                )

            }else{
                originalRequest
            }

            val newRequest = installRequest.build()

            return chain.proceed(newRequest)
        }else{
            // The non-standard code 901 with an empty body marks the offline case for callers.
            return Response.Builder()
                .protocol(Protocol.HTTP_1_1).code(901).message("")
                .body("".toResponseBody(null))
                .request(chain.request())
                .build()
        }
    }

    private fun isInternetAvailable(): Boolean {
        return try {
            val ipAddr: InetAddress = InetAddress.getByName("www.shop.example")
            !ipAddr.equals("")
        } catch (e: UnknownHostException) {
            false
        }
    }

    /**
     * These segment indexes are zero-based, and setPathSegment only replaces segments, so the base
     * URL must already have segments at both indexes.
     */
    companion object {
        private const val PATH_INDEX_STOREFRONT = 2
        private const val PATH_INDEX_LOCALE = 3
    }
}
