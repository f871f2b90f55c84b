/*
 * Rewrites each outgoing OkHttp request with query parameters, the country's site id and a fixed
 * API version in the path, then adds a storefront token as the Authorization header. A session
 * cached in LocalDataSource is reused while its expiry is in the future. Otherwise a new one is
 * fetched synchronously and saved before use: registered sessions log in again with stored
 * credentials, all others get a guest token. When the reachability lookup fails or no token can be
 * obtained, a synthetic response is returned and the chain is never called.
 */
package com.calrebex.parfois.data.server.storefront

import com.calrebex.parfois.data.functional.fold
import com.calrebex.parfois.data.repository.AuthRepository
import com.calrebex.parfois.data.server.storefront.response.UserAuthType
import com.calrebex.parfois.data.source.LocalDataSource
import com.calrebex.parfois.domain.CustomerAuth

import dagger.Lazy

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Calendar

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * AuthRepository comes through Dagger's Lazy, so it is only created on the first get(), which runs
 * only when a token must be fetched.
 */
class StorefrontInterceptor @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val authRepositoryProvider: Lazy<AuthRepository>
) : Interceptor {

    companion object {
        /**
         * Indices are zero-based. For a path like /s/Old/dw/shop/v20/products, index 1 (Old)
         * becomes the site id and index 4 (v20) becomes v22_4. OkHttp's setPathSegment throws when
         * the URL has too few segments.
         */
        private const val PATH_INDEX_STOREFRONT = 1
        private const val PATH_INDEX_API_VERSION = 4
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return if (isInternetAvailable()) {
            val request = chain.request()
            // The country locale is hyphenated, so pt_PT becomes pt-PT. With no stored country,
            // the locale falls back to es-ES and the site id to its default.
            val urlBuilder = request.url.newBuilder()
                .addQueryParameter("client_id", "YOUR_CLIENT_ID")
                .addQueryParameter("new_app", "true")
                .addQueryParameter("locale", localDataSource.retrieveCountry()?.locale?.replace("_", "-") ?: "es-ES")
                .setPathSegment(
                    PATH_INDEX_STOREFRONT,
                    localDataSource.retrieveCountry()?.siteId ?: "Parfois_South_Europe"
                )
                .setPathSegment(PATH_INDEX_API_VERSION, "v22_4")
                .build()

            // Null means no credentials were stored or a token fetch failed, which leads to the
            // 418 response below.
            val actualRequest: Request? =
                // El endpoint de registro
                if (request.url.pathSegments.contains("customers") &&
                    request.url.pathSegments.contains("auth")
                ) {
                    // The auth endpoint goes out with no Authorization header and no token check,
                    // so calling it never starts a token fetch from here.
                    request.newBuilder().url(urlBuilder).build()
                } else {
                    // Comprobamos si el token es válido
                    if (checkCurrentToken()) {
                        // Cogemos el token cacheado
                        localDataSource.retrieveStorefrontSession()?.let {
                            request.newBuilder().addHeader("Authorization", it.token)
                                .url(urlBuilder)
                                .build()
                        } ?: run {
                            request.newBuilder().url(urlBuilder).build()
                        }
                    } else {
                        // El token ha expirado

                        // Comprobamos si hemos estado logados y cogemos las credenciales cacheadas
                        val session = localDataSource.retrieveStorefrontSession()
                        // An expired REGISTERED session is renewed with stored credentials, giving
                        // null if none are stored. Any other session, or none at all, gets a fresh
                        // guest token.
                        if (session?.authType == UserAuthType.REGISTERED) {
                            localDataSource.retrieveCustomerCredentials()
                                ?.let { credentials ->
                                    authRepositoryProvider.get().storefrontCredentialsAuthSync(credentials).fold(
                                        { null },
                                        {
                                            // Cacheamos el token
                                            localDataSource.saveStorefrontSession(it)
                                            // Saving first lets later requests pass
                                            // checkCurrentToken with the new token.
                                            request.newBuilder()
                                                .addHeader("Authorization", it.token)
                                                .url(urlBuilder)
                                                .build()
                                        }
                                    )
                                }
                        } else {
                            // No hemos estado logados, pedimos un token como guest
                            authRepositoryProvider.get().storefrontAuthSync(UserAuthType.GUEST).fold(
                                { null },
                                {
                                    // Cacheamos el token
                                    localDataSource.saveStorefrontSession(it)
                                    request.newBuilder()
                                        .addHeader("Authorization", it.token)
                                        .url(urlBuilder).build()
                                }
                            )
                        }
                    }
                }
            // The fallback response carries the original, unrewritten request, with code 418 and
            // an empty body, and no network call is made.
            actualRequest?.let { chain.proceed(it) }
                ?: Response.Builder()
                    .protocol(Protocol.HTTP_1_1)
                    .code(418)
                    .message("")
                    .body("".toResponseBody(null))
                    .request(chain.request())
                    .build()
        } else {
            // Returned without touching the chain when the lookup fails, with code 901 and an
            // empty body.
            Response.Builder()
                .protocol(Protocol.HTTP_1_1)
                .code(901)
                .message("")
                .body("".toResponseBody(null))
                .request(chain.request())
                .build()
        }
    }

    /**
     * Blocking DNS lookup of a fixed host on the calling thread. Any resolution counts as online;
     * only UnknownHostException maps to offline.
     */
    private fun isInternetAvailable() = try {
        val ipAddr = InetAddress.getByName("www.shop.example")
        !ipAddr.equals("")
    } catch (e: UnknownHostException) {
        false
    }

    private fun checkCurrentToken(): Boolean {
        val session = localDataSource.retrieveStorefrontSession()
        // A missing session or token counts as expired; the expiry must be strictly after now.
        return session?.token != null && session.expireDate.after(Calendar.getInstance())
    }

    /**
     * Same reuse-or-refresh decision as intercept, but it passes the session to the callback and
     * returns its result, or null when no session is obtained. The !! relies on the session still
     * being stored right after the check.
     */
    private fun <T> useOrRefreshToken(token: (auth: CustomerAuth) -> T?): T? =
        when {
            // El token no ha expirado usar el cacheado
            checkCurrentToken() -> token(localDataSource.retrieveStorefrontSession()!!)
            else -> {
                // El token ha expirado
                // Comprobamos si hemos estado logados
                val session = localDataSource.retrieveStorefrontSession()
                if (session?.authType == UserAuthType.REGISTERED) {
                    // Cogemos las credenciales cacheadas
                    localDataSource.retrieveCustomerCredentials()
                        ?.let { credentials ->
                            authRepositoryProvider.get().storefrontCredentialsAuthSync(credentials)
                                .fold(
                                    { null },
                                    {
                                        // Cacheamos el token
                                        localDataSource.saveStorefrontSession(it)
                                        token(it)
                                    }
                                )
                        }
                } else {
                    // No hemos estado logados, pedimos un token como guest
                    authRepositoryProvider.get().storefrontAuthSync(UserAuthType.GUEST).fold(
                        { null },
                        {
                            // Cacheamos el token
                            localDataSource.saveStorefrontSession(it)
                            token(it)
                        }
                    )
                }
            }
        }
}
