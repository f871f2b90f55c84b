package com.calrebex.parfois.data.repository

import com.salesforce.marketingcloud.MarketingCloudSdk
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.functional.fold
import com.calrebex.parfois.data.server.demandware.DemandwareDataSource
import com.calrebex.parfois.data.server.storefront.request.ForgotPassRequest
import com.calrebex.parfois.data.server.storefront.response.UserAuthType
import com.calrebex.parfois.data.source.LocalDataSource
import com.calrebex.parfois.data.source.StorefrontDataSource
import com.calrebex.parfois.data.toDomain
import com.calrebex.parfois.data.toServerRegister
import com.calrebex.parfois.domain.UserRegister

import java.util.UUID

import javax.inject.Inject

import okhttp3.Credentials

class AuthRepository @Inject constructor (private val localDataSource: LocalDataSource,
                                          private val demandwareDataSource: DemandwareDataSource,
                                          private val storefrontDataSource: StorefrontDataSource) {

    suspend fun resetPassword(email: String) = storefrontDataSource
            .resetPassword(ForgotPassRequest(email)).fold({ Either.Left(it) }, { Either.Right(it) })

    /**
     * The Demandware session is saved before returning, and the Right carries the unmapped
     * response.
     */
    fun demandwareOauthSync() = demandwareDataSource.demandwareLoginSync()
            .fold({ Either.Left(it) }, {
                localDataSource.saveDemandwareSession(it)
                Either.Right(it) })

    /**
     * The three storefront auth methods differ only in the data-source call; the session is saved
     * before the Right is returned, so anything read from local storage afterwards already sees
     * it.
     */
    fun storefrontAuthSync(authType: UserAuthType)
            = storefrontDataSource.storefrontAuthSync(authType).fold({ Either.Left(it) },
        {
            val loginResponse = it.toDomain()
            localDataSource.saveStorefrontSession(loginResponse)
            Either.Right(loginResponse)
        })

    fun storefrontCredentialsAuthSync(credentials: String)
            = storefrontDataSource.storefrontCredentialsAuthSync(credentials).fold({ Either.Left(it) },
        {
            val loginResponse = it.toDomain()
            localDataSource.saveStorefrontSession(loginResponse)
            Either.Right(loginResponse)
        })

    suspend fun storefrontAuthentication(authType: UserAuthType)
            = storefrontDataSource.storefrontAuthentication(authType).fold({ Either.Left(it) },
        {
            val loginResponse = it.toDomain()
            localDataSource.saveStorefrontSession(loginResponse)
            Either.Right(loginResponse)
        })

    /**
     * The same basic-auth header value is built twice: once to send with the login call and once
     * to store for later reuse.
     */
    suspend fun loginUser(user: String, pass: String) = with(storefrontDataSource) {
        loginUser(getCredentials(user, pass)).fold({ Either.Left(it) },
            {
                val userLoginResponse = it.toDomain()
                with(localDataSource) {
                    saveUsername(it.firstName)
                    saveUserLastname(it.lastName)
                    // The stored email is the user argument as typed, not a field from the
                    // response.
                    saveUserEmail(user)
                    saveCustomerCredentials(getCredentials(user, pass))
                    saveStorefrontSession(userLoginResponse)
                }
                // If the response has no ssccid, the contact key becomes a random UUID.
                saveMarketingCloudContactKey(it.ssccid, user)
                Either.Right(userLoginResponse)
            })
    }

    suspend fun registerNewUser(userRegister: UserRegister) = with(storefrontDataSource) {
        registerNewUser(userRegister.toServerRegister())
                .fold({ Either.Left(it) },
                        {
                            val userLoginResponse = it.toDomain()
                            with (localDataSource) {
                                saveUsername(it.firstName)
                                saveUserLastname(it.lastName)
                                // Each get() here must return non-null, or the !! throws a
                                // NullPointerException inside the success branch after the server
                                // has already registered the user.
                                saveUserEmail(userRegister.email.get()!!)
                                saveCustomerCredentials(getCredentials(userRegister.email.get()!!,
                                        userRegister.password.get()!!))
                                saveStorefrontSession(userLoginResponse)
                            }
                            saveMarketingCloudContactKey(it.ssccid, userRegister.email.get()!!)
                            Either.Right(userLoginResponse)
                        })
    }

    suspend fun logoutUser() = with(storefrontDataSource) {
        // When no session is stored, the literal "Token" is sent as the token.
        logoutUser(localDataSource.retrieveStorefrontSession()?.token ?: "Token")
                .fold({ Either.Left(it) },
                        {
                            with(localDataSource) {
                                deleteUsername()
                                deleteUserLastname()
                                deleteUserAvatar()
                                deleteUserEmail()
                                deleteCustomerCredentials()
                            }
                            // Called with no arguments, this registers a random contact key and an
                            // empty Email_n attribute.
                            saveMarketingCloudContactKey()
                            Either.Right(it)
                        })
    }

    /**
     * OkHttp's Credentials.basic returns "Basic " followed by the Base64 of "user:pass", ready for
     * an Authorization header.
     */
    private fun getCredentials(user: String, pass: String) = Credentials.basic(user, pass)

    // Without an ssccid a random contact key is registered
    private fun saveMarketingCloudContactKey(ssccid: String? = null, email: String? = null) {
        // The edit runs in the callback once the SDK instance is available, and nothing is applied
        // until commit(). Locale_n falls back to "es_ES" when no country is stored.
        MarketingCloudSdk.requestSdk {
            it.registrationManager.edit()
                    .setContactKey(ssccid ?: UUID.randomUUID().toString())
                    .setAttribute("Locale_n",
                            localDataSource.retrieveCountry()?.locale ?: "es_ES")
                    .setAttribute("Email_n", email ?: "")
                    .commit()
        }
    }

}
