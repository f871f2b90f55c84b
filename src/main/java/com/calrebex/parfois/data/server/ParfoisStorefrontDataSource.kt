package com.calrebex.parfois.data.server

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.exception.Failure.NetworkConnectionError
import com.calrebex.parfois.data.exception.Failure.ServerError
import com.calrebex.parfois.data.exception.Failure.ServerErrorWithBody
import com.calrebex.parfois.data.exception.Failure.ServerErrorWithException
import com.calrebex.parfois.data.exception.Failure.UnauthorizedError
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.StorefrontService
import com.calrebex.parfois.data.server.storefront.request.RegisterRequest
import com.calrebex.parfois.data.server.storefront.request.StoreAuthRequest
import com.calrebex.parfois.data.server.storefront.response.CostumerAuthResponse
import com.calrebex.parfois.data.server.storefront.response.UserAuthType
import com.calrebex.parfois.data.source.StorefrontDataSource

import java.net.ProtocolException

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

/**
 * Wraps each storefront call so that callers always receive an Either and never an exception.
 * Every successful call builds its token from the Authorization response header.
 */
class ParfoisStorefrontDataSource @Inject constructor(private val storefrontService: StorefrontService) : StorefrontDataSource {

    /**
     * Obtain a guest or refresh storefront auth,
     * this sync method will return the [CantCreateUser] if exists an error during creation on the
     * commerce platform.
     */
    override fun storefrontAuthSync(authType: UserAuthType): Either<Failure, CostumerAuthResponse> {
        // All failures are turned into a Left value. This includes the RuntimeException thrown
        // below for status codes that have no mapping.
        try {

            // execute() blocks the calling thread until the call finishes. REFRESH is sent as
            // "refresh" and every other auth type is sent as "guest".
            val authResponse: Response<CostumerAuthResponse> = storefrontService
                .storefrontAuthSync(request = StoreAuthRequest(authType = if (authType == UserAuthType.REFRESH) "refresh" else "guest")).execute()

            if (authResponse?.isSuccessful == true) {

                // A 2xx response with an empty body becomes CantCreateUser instead of a success.
                authResponse.body()?.let { body ->
                    val headers = authResponse.headers()

                    // Guest and refresh auth carry no names, so firstName and lastName are set to
                    // empty strings. If the Authorization header is absent, the token falls back
                    // to the literal "Token".
                    return Either.Right(
                        CostumerAuthResponse(
                            version = body.version,
                            authType = body.authType,
                            customerId = body.customerId,
                            customerNo = body.customerNo,
                            firstName = "",
                            hashedLogin = body.hashedLogin,
                            lastName = "",
                            ssccid = body.ssccid,
                            token = headers["Authorization"] ?: "Token"
                        )
                    )
                } ?: return Either.Left(CantCreateUser)
            } else {

                // Only 901 has its own Failure here. Every other non-2xx code reaches the throw.
                when (authResponse?.code()) {
                    901 -> return Either.Left(NetworkConnectionError)
                    else -> {
                        Either.Left(ServerError)
                        // The catch for Exception below handles this throw. It is returned as
                        // ServerErrorWithException, and its message holds the request, the status
                        // code and the raw response.
                        throw RuntimeException(
                            "Request: ${authResponse?.raw()?.request()}. " +
                                    "Error retrieving data (Code ${authResponse?.code()}). " +
                                    "Raw response: ${authResponse?.raw()}"
                        )
                    }
                }
            }

        } catch (e: ProtocolException) {
            // This catch must stay ahead of the catch for Exception, or that broader catch would
            // take every ProtocolException. Any ProtocolException is reported as an
            // InvalidAccessTokenException body, whatever its cause.
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(ServerErrorWithBody("InvalidAccessTokenException"))

        } catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(ServerErrorWithException(e))
        }
    }

    /**
     * Obtain a basic_credentials storefront auth,
     * this sync method will return the [CantCreateUser] if exists an error during creation on the
     * commerce platform.
     */
    override fun storefrontCredentialsAuthSync(credentials: String): Either<Failure, CostumerAuthResponse> {
        // This follows the same flow as storefrontAuthSync. The difference is that the credentials
        // are passed to the service and the auth type is always "credentials".
        try {

            val authResponse: Response<CostumerAuthResponse> = storefrontService
                .storefrontCredentialsAuthSync(credentials, StoreAuthRequest(authType = "credentials")).execute()

            if (authResponse?.isSuccessful == true) {

                // A 2xx response with an empty body becomes CantCreateUser instead of a success.
                authResponse.body()?.let { body ->
                    val headers = authResponse.headers()

                    return Either.Right(
                        CostumerAuthResponse(
                            version = body.version,
                            authType = body.authType,
                            customerId = body.customerId,
                            customerNo = body.customerNo,
                            firstName = "",
                            hashedLogin = body.hashedLogin,
                            lastName = "",
                            ssccid = body.ssccid,
                            token = headers["Authorization"] ?: "Token"
                        )
                    )
                } ?: return Either.Left(CantCreateUser)
            } else {

                when (authResponse?.code()) {
                    901 -> return Either.Left(NetworkConnectionError)
                    else -> {
                        Either.Left(ServerError)
                        // The catch for Exception below handles this throw, and it ends as
                        // ServerErrorWithException.
                        throw RuntimeException(
                            "Request: ${authResponse?.raw()?.request()}. " +
                                    "Error retrieving data (Code ${authResponse?.code()}). " +
                                    "Raw response: ${authResponse?.raw()}"
                        )
                    }
                }
            }

        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(ServerErrorWithBody("InvalidAccessTokenException"))

        } catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(ServerErrorWithException(e))
        }
    }

    /**
     * This is the suspending form of storefrontAuthSync, with the same request and the same
     * response building. It also maps 418 to UnauthorizedError and 404 to CantCreateUser before
     * reaching the throw.
     */
    override suspend fun storefrontAuthentication(authType: UserAuthType): Either<Failure, CostumerAuthResponse> {
        try {
            val response = storefrontService
                .storefrontAuthentication(
                    request = StoreAuthRequest(
                        authType = if (authType == UserAuthType.REFRESH) "refresh" else "guest"
                    )
                )

            return if (response.isSuccessful) {

                response.body()?.let { body ->
                    val headers = response.headers()

                    Either.Right(
                        CostumerAuthResponse(
                            version = body.version,
                            authType = body.authType,
                            customerId = body.customerId,
                            customerNo = body.customerNo,
                            firstName = "",
                            hashedLogin = body.hashedLogin,
                            lastName = "",
                            ssccid = body.ssccid,
                            token = headers["Authorization"] ?: "Token"
                        )
                    )
                } ?: Either.Left(CantCreateUser)
            } else {

                // The when is the value returned by the else branch, so each mapped code returns
                // its Left directly.
                when (response?.code()) {
                    418 -> Either.Left(UnauthorizedError)
                    404 -> Either.Left(CantCreateUser)
                    901 -> Either.Left(NetworkConnectionError)
                    else -> {
                        Either.Left(ServerError)
                        // The catch for Exception below handles this throw, and it ends as
                        // ServerErrorWithException.
                        throw RuntimeException(
                            "Request: ${response?.raw()?.request()}. " +
                                    "Error retrieving data (Code ${response?.code()}). " +
                                    "Raw response: ${response?.raw()}"
                        )
                    }
                }
            }

        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(ServerErrorWithBody("InvalidAccessTokenException"))

        } catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(ServerErrorWithException(e))
        }
    }

    /**
     * Connect an existing user (already registered in the commerce platform and have a login and password),
     * into the commerce platform via id and password and verify the credentials.
     */
    override suspend fun loginUser(
        credentials: String
    ): Either<Failure, CostumerAuthResponse> {
        try {
            // The auth type is always "credentials", whatever kind of user is logging in.
            val response = storefrontService.loginUser(
                credentials,
                StoreAuthRequest(
                    authType = "credentials"
                )
            )

            return if (response.isSuccessful) {

                response.body()?.let { body ->
                    val headers = response.headers()

                    // Unlike guest auth, login keeps firstName and lastName from the response
                    // body.
                    Either.Right(
                        CostumerAuthResponse(
                            version = body.version,
                            authType = body.authType,
                            customerId = body.customerId,
                            customerNo = body.customerNo,
                            firstName = body.firstName,
                            hashedLogin = body.hashedLogin,
                            lastName = body.lastName,
                            ssccid = body.ssccid,
                            token = headers["Authorization"] ?: "Token"
                        )
                    )
                } ?: Either.Left(CantCreateUser)
            } else {
                when (response?.code()) {
                    // Login treats 401 as unauthorized, while storefrontAuthentication and
                    // registerNewUser use 418 for that.
                    401 -> Either.Left(UnauthorizedError)
                    404 -> Either.Left(CantCreateUser)
                    901 -> Either.Left(NetworkConnectionError)
                    else -> {
                        Either.Left(ServerError)
                        // The catch for Exception below handles this throw, and it ends as
                        // ServerErrorWithException.
                        throw RuntimeException(
                            "Request: ${response?.raw()?.request()}. " +
                                    "Error retrieving data (Code ${response?.code()}). " +
                                    "Raw response: ${response?.raw()}"
                        )
                    }
                }
            }

        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(ServerErrorWithBody("InvalidAccessTokenException"))

        } catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(ServerErrorWithException(e))
        }
    }

    /**
     * Register a guest user (this user not have account in the commerce platform) with the [RegisterRequest]
     * on the commerce platform.
     */
    override suspend fun registerNewUser(
        registerRequest: RegisterRequest
    ): Either<Failure, CostumerAuthResponse> {
        try {
            // No auth type is sent here. The body is only the RegisterRequest.
            val response = storefrontService.registerNewUser(registerRequest)

            return if (response.isSuccessful) {

                response.body()?.let { body ->
                    val headers = response.headers()

                    // Registration keeps firstName and lastName from the response body.
                    Either.Right(
                        CostumerAuthResponse(
                            version = body.version,
                            authType = body.authType,
                            customerId = body.customerId,
                            customerNo = body.customerNo,
                            firstName = body.firstName,
                            hashedLogin = body.hashedLogin,
                            lastName = body.lastName,
                            ssccid = body.ssccid,
                            token = headers["Authorization"] ?: "Token"
                        )
                    )
                } ?: Either.Left(CantCreateUser)
            } else {
                when (response?.code()) {
                    // Both 400 and 404 are reported as CantCreateUser, so callers cannot tell a
                    // rejected request from a missing resource.
                    400 -> Either.Left(CantCreateUser)
                    418 -> Either.Left(UnauthorizedError)
                    404 -> Either.Left(CantCreateUser)
                    901 -> Either.Left(NetworkConnectionError)
                    else -> {
                        Either.Left(ServerError)
                        // The catch for Exception below handles this throw, and it ends as
                        // ServerErrorWithException.
                        throw RuntimeException(
                            "Request: ${response?.raw()?.request()}. " +
                                    "Error retrieving data (Code ${response?.code()}). " +
                                    "Raw response: ${response?.raw()}"
                        )
                    }
                }
            }

        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(ServerErrorWithBody("InvalidAccessTokenException"))

        } catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(ServerErrorWithException(e))
        }
    }
}
