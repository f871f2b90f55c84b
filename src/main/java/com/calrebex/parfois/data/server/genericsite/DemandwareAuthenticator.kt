package com.calrebex.parfois.data.server.genericsite

import com.calrebex.parfois.data.functional.fold
import com.calrebex.parfois.data.repository.AuthRepository
import com.calrebex.parfois.data.source.LocalDataSource
import com.calrebex.parfois.domain.DemandwareOauth
import dagger.Lazy
import java.util.Calendar
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Oauth authenticator responsible of adding an auth token to requests challenged by the server.
 */
class DemandwareAuthenticator @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val authRepositoryProvider: Lazy<AuthRepository>
) : Authenticator {

    /**
     * Add new oauth token for 401 responses
     *
     * @param route The considered route
     * @param response The request corresponding to the server response
     * @return New request with added Authorization header with oauth token
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // OkHttp calls this after an auth challenge; returning null stops retrying and hands the
        // failed response to the caller.
        // A saved token that the server has just rejected is refreshed rather than sent again.
        return when (checkCurrentToken() &&
            response.request.header("Authorization") != "Bearer ${localDataSource.retrieveDemandwareSession()?.accessToken}"
        ) {
            true -> {
                val oauth = localDataSource.retrieveDemandwareSession()
                response.request.newBuilder()
                    .header("Authorization", "Bearer ${oauth?.accessToken ?: "Authorization"}").build()
            }

            false -> {
                // A refreshed token is saved so later requests read it locally; a failed refresh
                // yields null.
                val result = authRepositoryProvider.get().demandwareOauthSync()
                result.fold({ null }) {
                    localDataSource.saveDemandwareSession(it)
                    response.request.newBuilder()
                        .header("Authorization", "Bearer ${it.accessToken ?: "Authorization"}").build()
                }
            }
        }
    }

    private fun checkCurrentToken(): Boolean {
        val retrievedToken = localDataSource.retrieveDemandwareSession()
        // A session counts as current only with an access token and a future expireDate; a saved
        // token with a null expireDate throws here.
        return retrievedToken != null && retrievedToken.accessToken != null && retrievedToken.expireDate!!.after(
            Calendar.getInstance()
        )
    }

    /**
     * Same use-or-refresh decision as authenticate, passing the session to token.
     */
    private inline fun <T> useOrRefreshToken(token: (DemandwareOauth?) -> T): T? = when (checkCurrentToken()) {
        true -> {
            token(localDataSource.retrieveDemandwareSession())
        }
        else -> {
            val result = authRepositoryProvider.get().demandwareOauthSync()
            result.fold({ null }) {
                localDataSource.saveDemandwareSession(it)
                token(it)
            }
        }
    }
}
