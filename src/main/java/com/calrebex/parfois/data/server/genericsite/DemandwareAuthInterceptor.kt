package com.calrebex.parfois.data.server.genericsite

import com.calrebex.parfois.data.functional.fold
import com.calrebex.parfois.data.repository.AuthRepository
import com.calrebex.parfois.data.source.LocalDataSource
import com.calrebex.parfois.domain.DemandwareOauth
import dagger.Lazy
import java.net.InetAddress
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

/**
 * Interceptor to modify Demandware requests for authentication and request URLs
 */
class DemandwareAuthInterceptor @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val authRepositoryProvider: Lazy<AuthRepository>
) : Interceptor {

    /**
     * Zero-based index for setPathSegment; request URLs need at least five path segments or the
     * rewrite throws.
     */
    companion object {
        /** Index of the api version path segment */
        private const val PATH_INDEX_API_VERSION = 4
    }

    /**
     * Add new or refresh session oauth token and api Version
     *
     * @param chain Okhttp Interceptor chain
     * @return New request with added Authorization header with oauth token
     */
    @Suppress("OptionalWhenBraces")
    override fun intercept(chain: Interceptor.Chain): Response {
        // Offline requests never reach the network: a synthetic 901 response with an empty body is
        // returned instead of an exception.
        return when {
            isInternetAvailable() -> {
                // Runs before the request is sent and may make a blocking token request on the
                // OkHttp thread.
                val oauth = checkDemandwareToken()
                val requestBuilder = chain.request()
                val urlWithApiVersion =
                    requestBuilder.url.newBuilder().setPathSegment(PATH_INDEX_API_VERSION, "v22_4")
                        .addQueryParameter("new_app", "true").build()
                // Without a token the header becomes "Bearer Authorization" rather than being left
                // out.
                chain.proceed(
                    requestBuilder.newBuilder()
                        .addHeader("Authorization", "Bearer ${oauth?.accessToken ?: "Authorization"}")
                        .url(urlWithApiVersion).build()
                )
            }
            else -> {
                // Custom response code for no internet connection
                Response.Builder().protocol(Protocol.HTTP_1_1)
                    .code(901).message("").body("".toResponseBody())
                    .request(chain.request()).build()
            }
        }
    }

    /**
     * Retrieve current oauth token or request a new one if it doesn't exist.
     *
     * @return Current or new Demandware Session oauth
     */
    private fun checkDemandwareToken(): DemandwareOauth? {
        val auth = localDataSource.retrieveDemandwareSession()
        return when {
            // Only presence is checked here, so an expired saved token is still sent.
            validateDemandwareSession(auth) -> {
                Timber.d("Auth saved ${auth?.expireDate!!.time}")
                auth
            }
            else -> {
                Timber.d("Requested new oauth token")
                val result = authRepositoryProvider.get().demandwareOauthSync()
                result.fold({ null }) { it }
            }
        }
    }

    /**
     * Check for internet connection.
     * Perform dns lookup for connection check.
     *
     * @return true if there is internet connection and false otherwise
     */
    private fun isInternetAvailable(): Boolean {
        val ipAddr: InetAddress
        try {
            // One DNS lookup per request decides connectivity; only UnknownHostException counts as
            // offline.
            ipAddr = InetAddress.getByName("www.storefront.example")
            if (ipAddr.toString() == "") {
                return false
            }
        } catch (e: UnknownHostException) {
            return false
        }

        return true
    }

    /**
     * Check if oauth exist
     *
     * @param auth Current oauth to be validated
     * @return True if oauth exist, false otherwise
     */
    private fun validateDemandwareSession(auth: DemandwareOauth?) = auth != null
}
