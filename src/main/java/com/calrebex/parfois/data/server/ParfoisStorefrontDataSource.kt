/*
 * Wraps the storefront HTTP service behind the StorefrontDataSource contract: each method calls
 * one StorefrontService endpoint and turns the Retrofit Response, or a thrown exception, into an
 * Either with a Failure on the left and the body or a mapped value on the right. Two auth methods
 * block on Call.execute(); the rest are suspend functions that get a Response directly. In most
 * methods, a 2xx with a body becomes Right, chosen status codes become specific Failure values,
 * 901 becomes NetworkConnectionError, and other codes raise a RuntimeException inside the try that
 * a catch turns into a Left. The auth methods rebuild a CostumerAuthResponse whose token comes
 * from the Authorization response header. The class keeps no mutable state besides the injected
 * service.
 */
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
import com.calrebex.parfois.data.server.storefront.request.ForgotPassRequest
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResultResponse
import com.calrebex.parfois.data.server.storefront.request.NewBasketRequest
import com.calrebex.parfois.data.server.storefront.response.CatalogResultResponse
import com.calrebex.parfois.data.server.storefront.response.ProductDetailResultResponse
import com.calrebex.parfois.data.server.storefront.response.ProductSearchResponse
import com.calrebex.parfois.data.functional.Either.Left
import com.calrebex.parfois.data.functional.Either.Right
import com.calrebex.parfois.data.server.storefront.request.AddItemToBasketRequest
import com.calrebex.parfois.data.server.storefront.request.BillingAddressRequest
import com.calrebex.parfois.data.server.storefront.request.ShippingAddressRequest
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketCustomerInfoResponse
import com.calrebex.parfois.data.server.storefront.request.ShipmentRequest
import com.calrebex.parfois.data.server.storefront.request.UpdateItemToBasketRequest
import com.calrebex.parfois.data.server.storefront.response.ShippingMethodResultResponse
import com.calrebex.parfois.data.server.storefront.response.StorePickupResultResponse
import com.calrebex.parfois.data.server.storefront.request.CustomerInfoRequest
import com.calrebex.parfois.data.server.storefront.response.CustomerInfoAddressesResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerInfoResponse
import okhttp3.ResponseBody
import com.calrebex.parfois.data.server.storefront.request.SubmitOrderRequest
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketCouponItemsResponse
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderResponse
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderResultResponse
import java.util.HashMap
import com.calrebex.parfois.data.server.storefront.request.CreateFavListRequest
import com.calrebex.parfois.data.server.storefront.request.UpdateOnlineOrderRequest
import com.calrebex.parfois.domain.CustomerWishList
import com.calrebex.parfois.data.toDomainWishList
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePricesMessage
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePricesPercentage
import com.calrebex.parfois.data.server.genericsite.response.SalesForceSplash
import com.calrebex.parfois.data.server.storefront.request.AddCustomerFavoriteRequest
import com.calrebex.parfois.data.server.storefront.response.CustomerWishListAddResponse

// Response code that is reported as a network connection failure.
private const val NETWORK_ERROR_CODE = 901

/**
 * Receives its only dependency, the StorefrontService, through constructor injection and holds no
 * other fields, so one instance can serve every method below without setup calls between them.
 */
class ParfoisStorefrontDataSource @Inject constructor(private val storefrontService: StorefrontService) : StorefrontDataSource {

    /**
     * Obtain a guest or refresh storefront auth,
     * this sync method will return the [CantCreateUser] if exists an error during creation on the
     * commerce platform.
     */
    override fun storefrontAuthSync(authType: UserAuthType): Either<Failure, CostumerAuthResponse> {
        // All the work, including the RuntimeException thrown below for unexpected codes, sits
        // inside this try, so any Exception raised here reaches the caller as a Left value rather
        // than propagating.
        try {

            // execute() runs the HTTP call on the current thread and blocks until an answer or a
            // connection failure, so this method must not run on a thread that may not block; the
            // auth type sent is the text refresh for UserAuthType.REFRESH and guest for any other
            // value.
            val authResponse: Response<CostumerAuthResponse> = storefrontService
                .storefrontAuthSync(storeAuthRequest = StoreAuthRequest(authType = if (authType == UserAuthType.REFRESH) "refresh" else "guest")).execute()

            // In Retrofit, isSuccessful is true only for status codes 200 through 299; anything
            // else, including 901, goes to the else branch.
            if (authResponse?.isSuccessful == true) {

                // When body() is null the let block is skipped and the elvis returns
                // Left(CantCreateUser); when a body is present, the return inside let exits the
                // whole method with Right.
                authResponse.body()?.let { body ->
                    val headers = authResponse.headers()

                    // A fresh object is built rather than returning the parsed body: first and
                    // last names are set to empty strings, the other fields are copied, and the
                    // token is taken from the Authorization response header, falling back to the
                    // literal text Token when that header is absent.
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

                // Only 901 has its own failure here; a 401, 404, 500 or any other non-2xx code
                // falls through to the else branch and its exception.
                when (authResponse?.code()) {
                    NETWORK_ERROR_CODE -> return Either.Left(NetworkConnectionError)
                    else -> {
                        Either.Left(ServerError)
                        // This RuntimeException is not a ProtocolException, so the second catch
                        // turns it into Left(ServerErrorWithException); for a 500 the wrapped
                        // message holds the request, the text Code 500 and the raw response.
                        throw RuntimeException(
                            "Request: ${authResponse?.raw()?.request}. " +
                                    "Error retrieving data (Code ${authResponse?.code()}). " +
                                    "Raw response: ${authResponse?.raw()}"
                        )
                    }
                }
            }

        } catch (e: ProtocolException) {
            // Timber logs the exception with its stack trace before the fixed failure is returned,
            // which is the only trace of the original cause.
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            // A ProtocolException from the call is reported as ServerErrorWithBody with the fixed
            // text InvalidAccessTokenException, whatever message the exception itself carried.
            return Either.Left(ServerErrorWithBody("InvalidAccessTokenException"))

        } catch (e: Exception) {
            // Reached by I/O errors, parse errors and the RuntimeException thrown above for
            // unexpected status codes.
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            // The exception is wrapped whole, so callers can still read its type and message,
            // including the request and code text built above.
            return Either.Left(ServerErrorWithException(e))
        }
    }

    /**
     * Obtain a basic_credentials storefront auth,
     * this sync method will return the [CantCreateUser] if exists an error during creation on the
     * commerce platform.
     */
    override fun storefrontCredentialsAuthSync(credentials: String): Either<Failure, CostumerAuthResponse> {
        // Follows the same flow as storefrontAuthSync; only the request differs, so a change to
        // the mapping usually has to be made in both places.
        try {

            // The credentials string goes to the service as its own argument next to a
            // StoreAuthRequest whose auth type is fixed to credentials; execute() again blocks the
            // calling thread.
            val authResponse: Response<CostumerAuthResponse> = storefrontService
                .storefrontCredentialsAuthSync(credentials, StoreAuthRequest(authType = "credentials")).execute()

            // Non-2xx codes skip the body mapping entirely and go to the status check in the else
            // branch.
            if (authResponse?.isSuccessful == true) {

                // A missing body gives Left(CantCreateUser) through the elvis after let, as in the
                // guest and refresh path.
                authResponse.body()?.let { body ->
                    val headers = authResponse.headers()

                    // Names are again set to empty strings here; only loginUser and
                    // registerNewUser copy them from the body.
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

                // No code besides 901 is singled out, so a rejected credential such as a 401
                // reaches the thrown exception and comes back as ServerErrorWithException.
                when (authResponse?.code()) {
                    NETWORK_ERROR_CODE -> return Either.Left(NetworkConnectionError)
                    else -> {
                        Either.Left(ServerError)
                        // Caught by the Exception handler below, which logs it and wraps it.
                        throw RuntimeException(
                            "Request: ${authResponse?.raw()?.request}. " +
                                    "Error retrieving data (Code ${authResponse?.code()}). " +
                                    "Raw response: ${authResponse?.raw()}"
                        )
                    }
                }
            }

        } catch (e: ProtocolException) {
            // A ProtocolException gives the same fixed InvalidAccessTokenException body as in the
            // other auth methods.
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(ServerErrorWithBody("InvalidAccessTokenException"))

        } catch (e: Exception) {
            // Also catches the RuntimeException from the else branch, so a status error and a
            // transport error both end as ServerErrorWithException.
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(ServerErrorWithException(e))
        }
    }

    /**
     * Suspending form of storefrontAuthSync: the service method returns a Response directly, so no
     * execute() call is needed and the caller must be in a coroutine.
     */
    override suspend fun storefrontAuthentication(authType: UserAuthType): Either<Failure, CostumerAuthResponse> {
        // Same guard as the blocking version: exceptions from the call or from the status check
        // end in one of the two catches.
        try {
            // The auth type string is chosen the same way: refresh only for UserAuthType.REFRESH,
            // guest for everything else.
            val response = storefrontService
                .storefrontAuthentication(
                    storeAuthRequest = StoreAuthRequest(
                        authType = if (authType == UserAuthType.REFRESH) "refresh" else "guest"
                    )
                )

            // The if expression is the returned value, so both branches must produce an Either or
            // throw.
            return if (response.isSuccessful) {

                // Here let yields the Right as an expression instead of returning from inside it;
                // a null body gives Left(CantCreateUser).
                response.body()?.let { body ->
                    val headers = response.headers()

                    // Empty names and the Authorization header token, with Token as fallback,
                    // match the blocking auth methods.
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

                // Unlike the blocking version, 418 maps to UnauthorizedError and 404 to
                // CantCreateUser; for example a 404 returns Left(CantCreateUser) with no exception
                // and no log line.
                when (response?.code()) {
                    418 -> Either.Left(UnauthorizedError)
                    404 -> Either.Left(CantCreateUser)
                    NETWORK_ERROR_CODE -> Either.Left(NetworkConnectionError)
                    else -> {
                        Either.Left(ServerError)
                        // Any code other than 418, 404 and 901 ends here and is caught below as
                        // ServerErrorWithException.
                        throw RuntimeException(
                            "Request: ${response?.raw()?.request}. " +
                                    "Error retrieving data (Code ${response?.code()}). " +
                                    "Raw response: ${response?.raw()}"
                        )
                    }
                }
            }

        } catch (e: ProtocolException) {
            // A ProtocolException maps to the fixed InvalidAccessTokenException body before any
            // status code is seen.
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(ServerErrorWithBody("InvalidAccessTokenException"))

        } catch (e: Exception) {
            // Receives the RuntimeException for unmapped codes as well as transport failures, and
            // logs both.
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
        // Same try layout as storefrontAuthentication, with credentials sent to a separate login
        // endpoint.
        try {
            // The credentials are passed unchanged as the first argument, next to a request whose
            // auth type is fixed to credentials.
            val response = storefrontService.loginUser(
                credentials,
                StoreAuthRequest(
                    authType = "credentials"
                )
            )

            // Only a 2xx status reaches the body mapping.
            return if (response.isSuccessful) {

                response.body()?.let { body ->
                    val headers = response.headers()

                    // Unlike the guest and refresh calls, first and last names are copied from the
                    // body, so a logged-in user keeps the names the server returned; the token
                    // still comes from the Authorization header.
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
                // The status mapping here differs from storefrontAuthentication in its
                // unauthorized code.
                when (response?.code()) {
                    // Here 401 is the unauthorized code, while storefrontAuthentication and
                    // registerNewUser treat 418 that way.
                    401 -> Either.Left(UnauthorizedError)
                    // A 404 maps to CantCreateUser, the same failure used for a missing body on
                    // success.
                    404 -> Either.Left(CantCreateUser)
                    NETWORK_ERROR_CODE -> Either.Left(NetworkConnectionError)
                    else -> {
                        // Codes outside 401, 404 and 901 reach this throw and end as
                        // ServerErrorWithException.
                        Either.Left(ServerError)
                        throw RuntimeException(
                            "Request: ${response?.raw()?.request}. " +
                                    "Error retrieving data (Code ${response?.code()}). " +
                                    "Raw response: ${response?.raw()}"
                        )
                    }
                }
            }

        } catch (e: ProtocolException) {
            // The ProtocolException path is identical to the other auth methods.
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(ServerErrorWithBody("InvalidAccessTokenException"))

        } catch (e: Exception) {
            // Logs and wraps any other failure, including the thrown RuntimeException.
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
        // Same try and catch layout as loginUser; the whole RegisterRequest is sent as given, with
        // no fields added here.
        try {
            // The request object is forwarded unchanged to the service.
            val response = storefrontService.registerNewUser(registerRequest)

            // The success branch is only reached for a 2xx status.
            return if (response.isSuccessful) {

                response.body()?.let { body ->
                    val headers = response.headers()

                    // Copies names and ids from the body, so the new account's names appear in the
                    // result; the token again comes from the Authorization header.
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
                // Both 400 and 404 map to CantCreateUser, so a rejected registration and a missing
                // resource look the same to the caller; 418 maps to UnauthorizedError.
                when (response?.code()) {
                    400 -> Either.Left(CantCreateUser)
                    418 -> Either.Left(UnauthorizedError)
                    404 -> Either.Left(CantCreateUser)
                    NETWORK_ERROR_CODE -> Either.Left(NetworkConnectionError)
                    else -> {
                        Either.Left(ServerError)
                        // Codes other than 400, 418, 404 and 901 end up here and are caught below.
                        throw RuntimeException(
                            "Request: ${response?.raw()?.request}. " +
                                    "Error retrieving data (Code ${response?.code()}). " +
                                    "Raw response: ${response?.raw()}"
                        )
                    }
                }
            }

        } catch (e: ProtocolException) {
            // A ProtocolException becomes the fixed InvalidAccessTokenException body.
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(ServerErrorWithBody("InvalidAccessTokenException"))

        } catch (e: Exception) {
            // Wraps transport errors and the RuntimeException raised for unmapped codes.
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(ServerErrorWithException(e))
        }
    }

    /**
     * The result type is Void?, so a successful call yields Right holding null; callers must test
     * for Right, not for a non-null value.
     */
    override suspend fun logoutUser(token: String): Either<Failure, Void?> {
        return try {
            // The token string is passed straight to the service with no change.
            val response = storefrontService.logoutUser(token)
            if (response.isSuccessful) {
                // response.body() for a Void response can only be null, so this Right(null) is the
                // success value.
                Either.Right(response.body())
            } else when (response.code()) {
                // Both 418 and 401 map to the same UnauthorizedError, so callers cannot tell which
                // code the server sent.
                418 -> {
                    Either.Left(Failure.UnauthorizedError)
                }
                401 -> {
                    Either.Left(Failure.UnauthorizedError)
                }
                // 901 becomes NetworkConnectionError with no exception raised.
                NETWORK_ERROR_CODE -> {
                    Either.Left(Failure.NetworkConnectionError)
                }
                else -> {
                    Either.Left(Failure.ServerError)
                    // Any other code ends here; the RuntimeException is caught by the Exception
                    // handler below and returned as ServerErrorWithException.
                    throw RuntimeException(
                        "Request: " + response.raw().request + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw()
                    )
                }
            }
        } catch (exception: ProtocolException) {
            // The fixed InvalidAccessTokenException body is returned for a ProtocolException
            // regardless of its message.
            Timber.e(exception, "ApiError: ${exception.localizedMessage}")
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (exception: Exception) {
            Timber.e(exception, "ApiError: ${exception.localizedMessage}")
            Either.Left(Failure.ServerErrorWithException(exception))
        }
    }

    /**
     * Same mapping as logoutUser; the ForgotPassRequest is forwarded unchanged.
     */
    override suspend fun resetPassword(forgotPassRequest: ForgotPassRequest): Either<Failure, Void?> {
        return try {
            val response = storefrontService.resetPassword(forgotPassRequest)
            if (response.isSuccessful) {
                // Success yields Right(null) because the body type is Void.
                Either.Right(response.body())
            } else when (response.code()) {
                // 418 and 401 are treated alike here too.
                418 -> {
                    Either.Left(Failure.UnauthorizedError)
                }
                401 -> {
                    Either.Left(Failure.UnauthorizedError)
                }
                NETWORK_ERROR_CODE -> {
                    Either.Left(Failure.NetworkConnectionError)
                }
                else -> {
                    Either.Left(Failure.ServerError)
                    // Unmapped codes reach this throw and end as ServerErrorWithException through
                    // the catch below.
                    throw RuntimeException(
                        "Request: " + response.raw().request + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw()
                    )
                }
            }
        } catch (exception: ProtocolException) {
            // Logs the ProtocolException before returning the fixed failure.
            Timber.e(exception, "ApiError: ${exception.localizedMessage}")
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (exception: Exception) {
            Timber.e(exception, "ApiError: ${exception.localizedMessage}")
            Either.Left(Failure.ServerErrorWithException(exception))
        }
    }

    override suspend fun getCustomerBasket(
        customerId: String,
    ): Either<Failure, CustomerBasketResultResponse> {
        // The try is the returned expression; its value is the last expression of the branch that
        // ran, or of the catch that handled the failure.
        return try {
            // The basket is looked up by customer id, not by basket id.
            val response = storefrontService.getCustomerBasket(customerId)
            if (response.isSuccessful) {
                // body() is read once and null-checked before wrapping.
                val callResponse = response.body()
                if (callResponse != null) {
                    Either.Right(callResponse)
                } else {
                    // A success with no body is a ServerError here, while getBasketById reports
                    // the same case as CantCreateUser.
                    Either.Left(Failure.ServerError)
                }
            } else when (response.code()) {
                // 400 and 401 both pass the server's error body through as text; string() reads
                // the whole error body, and a missing one gives an empty string.
                400 -> {
                    Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                }
                401 -> {
                    Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                }
                NETWORK_ERROR_CODE -> {
                    Either.Left(Failure.NetworkConnectionError)
                }
                // 418 is the only code here that maps to UnauthorizedError; a 401 is reported
                // through its error body instead.
                418 -> {
                    Either.Left(Failure.UnauthorizedError)
                }
                else -> {
                    Either.Left(Failure.ServerError)
                    // Unmapped codes such as 404 or 500 end here and are caught below.
                    throw RuntimeException(
                        "Request: " + response.raw().request + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw()
                    )
                }
            }
        } catch (exception: ProtocolException) {
            Timber.e(exception, "ApiError: ${exception.localizedMessage}")
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (exception: Exception) {
            Timber.e(exception, "ApiError: ${exception.localizedMessage}")
            Either.Left(Failure.ServerErrorWithException(exception))
        }
    }

    /**
     * Looks a basket up by its own id; the status mapping is narrower than in getCustomerBasket.
     */
    override suspend fun getBasketById(basketId: String): Either<Failure, CustomerBasketResponse> {
        return try {
            val response = storefrontService.getBasketById(basketId)
            if (response.isSuccessful) {
                val callResponse = response.body()
                if (callResponse != null) {
                    Either.Right(callResponse)
                } else {
                    // A 2xx without a body gives CantCreateUser.
                    Either.Left(CantCreateUser)
                }
            } else when (response.code()) {
                // Only 401 and 901 have their own results; a 400 or 404 reaches the throw and
                // comes back as ServerErrorWithException.
                401 -> {
                    Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                }
                NETWORK_ERROR_CODE -> {
                    Either.Left(Failure.NetworkConnectionError)
                }
                else -> {
                    Either.Left(Failure.ServerError)
                    // The thrown message includes the request and raw response, which the
                    // Exception catch keeps inside the returned failure.
                    throw RuntimeException(
                        "Request: " + response.raw().request + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw()
                    )
                }
            }
        } catch (exception: ProtocolException) {
            Timber.e(exception, "ApiError: ${exception.localizedMessage}")
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (exception: Exception) {
            Timber.e(exception, "ApiError: ${exception.localizedMessage}")
            Either.Left(Failure.ServerErrorWithException(exception))
        }
    }

    /**
     * Sends the whole BasketResultResponse as the patch body.
     */
    override suspend fun patchCustomerBasket(
        customerBasket: BasketResultResponse,
    ): Either<Failure, CustomerBasketResponse> {
        return try {
            // The path id comes from customerBasket.basketId, so there is no separate id parameter
            // and the object's own id decides which basket is patched.
            val response = storefrontService.patchCustomerBasket(
                customerBasket.basketId,
                customerBasket
            )
            if (response.isSuccessful) {
                val callResponse = response.body()
                if (callResponse != null) {
                    Either.Right(callResponse)
                } else {
                    // A success without a body gives CantCreateUser, as in getBasketById.
                    Either.Left(CantCreateUser)
                }
            } else when (response.code()) {
                // 401 carries the server's error text, or an empty string when the error body is
                // null.
                401 -> {
                    Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                }
                NETWORK_ERROR_CODE -> {
                    Either.Left(Failure.NetworkConnectionError)
                }
                else -> {
                    Either.Left(Failure.ServerError)
                    // Other codes end here and are caught below as ServerErrorWithException.
                    throw RuntimeException(
                        "Request: " + response.raw().request + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw()
                    )
                }
            }
        } catch (exception: ProtocolException) {
            Timber.e(exception, "ApiError: ${exception.localizedMessage}")
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (exception: Exception) {
            Timber.e(exception, "ApiError: ${exception.localizedMessage}")
            Either.Left(Failure.ServerErrorWithException(exception))
        }
    }

    // Suspending storefront calls that forward to the service and turn each HTTP response,
    // or any failure, into an Either result.
    /**
     * Every call here maps results the same way. A 2xx with a body becomes Right. A 2xx with no
     * body becomes Left(CantCreateUser), except for the deletes, which answer with no body. 401
     * and 901 become their own Left values. Any other status, and any exception, is handled in
     * the catch block.
     */
    override suspend fun deleteCustomerBasket(basketId: String):
            Either<Failure, Void?> {
        // A successful delete yields Right with a null body, since the type is Void?.
        return try {
            val response = storefrontService.deleteCustomerBasket(basketId)
            if (response.isSuccessful) {
                Either.Right(response.body())
            } else {
                // Only 401 and 901 are mapped; other codes take the else branch.
                when (response.code()) {
                    401 -> Either.Left(
                        Failure.ServerErrorWithBody(
                            response.errorBody()?.string() ?: ""
                        )
                    )
                    NETWORK_ERROR_CODE -> Either.Left(
                        Failure.NetworkConnectionError
                    )
                    else -> {
                        // The message is built first so the throw below carries the request, code
                        // and raw response.
                        val message =
                            "Request: ${response.raw().request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
                        Either.Left(Failure.ServerError)
                        throw RuntimeException(message)
                    }
                }
            }
        } catch (ex: Exception) {
            // One catch checks the exception type, which gives the same results as the two catch
            // blocks used by the other methods: the fixed body for ProtocolException, the wrapped
            // exception otherwise.
            when (ex) {
                is ProtocolException -> {
                    Timber.e(ex, "ApiError: ${ex.localizedMessage}")
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                }
                else -> {
                    Timber.e(ex, "ApiError: ${ex.localizedMessage}")
                    Either.Left(Failure.ServerErrorWithException(ex))
                }
            }
        }
    }

    /**
     * Same success and status mapping as the basket calls, but its catch handles general
     * exceptions differently.
     */
    override suspend fun getStoreCatalog(categoryId: String): Either<Failure, CatalogResultResponse> {
        return try {
            // The category id is passed to the service's getCategories call.
            val response = storefrontService.getCategories(categoryId)
            if (response.isSuccessful) {
                // A 2xx with a null body gives CantCreateUser through the elvis.
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)
            } else {
                when (response.code()) {
                    401 -> Either.Left(
                        Failure.ServerErrorWithBody(
                            response.errorBody()?.string() ?: ""
                        )
                    )
                    NETWORK_ERROR_CODE -> Either.Left(
                        Failure.NetworkConnectionError
                    )
                    else -> {
                        val message =
                            "Request: ${response.raw().request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
                        Either.Left(Failure.ServerError)
                        // This RuntimeException is caught by the handler below, which does not
                        // keep it.
                        throw RuntimeException(message)
                    }
                }
            }

        } catch (ex: Exception) {
            // A ProtocolException is logged and returned with the fixed
            // InvalidAccessTokenException body; any other exception, including the one thrown
            // above, becomes a plain ServerError with no log line and no exception attached.
            when (ex) {
                is ProtocolException -> {
                    Timber.e(ex, "ApiError: ${ex.localizedMessage}")
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                }
                else -> Either.Left(Failure.ServerError)
            }
        }
    }

    /**
     * The map is passed to the service as given, so its keys and values decide the search; an
     * empty map sends no extra parameters of its own.
     */
    override suspend fun getProductsByQuery(queryMap: Map<String, String>): Either<Failure, ProductSearchResponse> {
        return try {
            val response = storefrontService.getProductsByQuery(queryMap)
            if (response.isSuccessful) {
                // A 2xx with no body yields CantCreateUser.
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)
            } else {
                when (response.code()) {
                    401 -> Either.Left(
                        Failure.ServerErrorWithBody(
                            response.errorBody()?.string() ?: ""
                        )
                    )
                    NETWORK_ERROR_CODE -> Either.Left(
                        Failure.NetworkConnectionError
                    )
                    else -> {
                        val message =
                            "Request: ${response.raw().request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
                        Either.Left(Failure.ServerError)
                        // Caught below and reduced to ServerError, as in getStoreCatalog.
                        throw RuntimeException(message)
                    }
                }
            }
        } catch (ex: Exception) {
            // Like getStoreCatalog, only the ProtocolException branch logs; other exceptions
            // become ServerError without detail.
            when (ex) {
                is ProtocolException -> {
                    Timber.e(ex, "ApiError: ${ex.localizedMessage}")
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                }
                else -> Either.Left(Failure.ServerError)
            }
        }
    }

    /**
     * Takes a product code for the path plus a query map, and logs and wraps general exceptions,
     * unlike the two calls above.
     */
    override suspend fun getProductById(
        productCode: String,
        queryMap: Map<String, String>,
    ): Either<Failure, ProductDetailResultResponse> {
        return try {
            // Both arguments are forwarded unchanged to the service.
            val response = storefrontService.getProductById(productCode, queryMap)
            if (response.isSuccessful) {
                // A null success body yields CantCreateUser.
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)
            } else {
                when (response.code()) {
                    401 -> Either.Left(
                        Failure.ServerErrorWithBody(
                            response.errorBody()?.string() ?: ""
                        )
                    )
                    NETWORK_ERROR_CODE -> Either.Left(
                        Failure.NetworkConnectionError
                    )
                    else -> {
                        val message =
                            "Request: ${response.raw().request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
                        Either.Left(Failure.ServerError)
                        throw RuntimeException(message)
                    }
                }
            }
        } catch (ex: Exception) {
            // Both exception kinds are logged; only non-protocol ones keep the exception in the
            // failure.
            when (ex) {
                is ProtocolException -> {
                    Timber.e(ex, "ApiError: ${ex.localizedMessage}")
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                }
                else -> {
                    Timber.e(ex, "ApiError: ${ex.localizedMessage}")
                    Either.Left(Failure.ServerErrorWithException(ex))
                }
            }
        }
    }

    /**
     * Creates a basket from the given request and returns the server's basket as Right.
     */
    override suspend fun createNewBasket(newBasketRequest: NewBasketRequest):
            Either<Failure, CustomerBasketResponse> {
        return try {
            // The request object is sent unchanged.
            val response = storefrontService.createNewBasket(newBasketRequest)
            if (response.isSuccessful) {
                // A 2xx without a body becomes CantCreateUser.
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)
            } else {
                when (response.code()) {
                    401 -> Either.Left(
                        Failure.ServerErrorWithBody(
                            response.errorBody()?.string() ?: ""
                        )
                    )
                    NETWORK_ERROR_CODE -> Either.Left(
                        Failure.NetworkConnectionError
                    )
                    else -> {
                        val message =
                            "Request: ${response.raw().request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
                        Either.Left(Failure.ServerError)
                        // Unmapped codes such as 400 or 404 reach this throw and end as
                        // ServerErrorWithException.
                        throw RuntimeException(message)
                    }
                }
            }
        } catch (ex: Exception) {
            when (ex) {
                is ProtocolException -> {
                    Timber.e(ex, "ApiError: ${ex.localizedMessage}")
                    Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                }
                else -> {
                    Timber.e(ex, "ApiError: ${ex.localizedMessage}")
                    Either.Left(Failure.ServerErrorWithException(ex))
                }
            }
        }
    }

    /**
     * Expression body: the value of the try or of one of its catches is the method result.
     */
    override suspend fun createBasketFromLocal(customerBasketResponse: CustomerBasketResponse): Either<Failure, CustomerBasketResponse> =
        try {
            // with makes the Response the receiver, so isSuccessful, code(), body(), errorBody()
            // and raw() below all refer to it.
            with(storefrontService.createBasketFromLocal(customerBasketResponse)) {
                // Branches are tested top to bottom, so the code checks only see non-2xx
                // responses.
                when {
                    // A success with a body yields Right; without one, CantCreateUser.
                    isSuccessful -> body()?.let { Right(it) } ?: Left(CantCreateUser)
                    // A 400 is reported with the fixed text CantCreateBasketFromLocal rather than
                    // the server's error body.
                    code() == 400 -> Left(Failure.ServerErrorWithBody("CantCreateBasketFromLocal"))
                    // orEmpty turns a missing error body into an empty string, the same result as
                    // the elvis used elsewhere.
                    code() == 401 -> Left(Failure.ServerErrorWithBody(errorBody()?.string().orEmpty()))
                    code() == NETWORK_ERROR_CODE -> Left(Failure.NetworkConnectionError)
                    else -> {
                        Left(Failure.ServerError)
                        // Codes other than 400, 401 and 901 end here and are caught as
                        // ServerErrorWithException.
                        throw RuntimeException(
                            "Request: ${raw().request}. Error retrieving data (Code ${code()}). Raw response: ${raw()}"
                        )
                    }
                }
            }
        } catch (e: ProtocolException) {
            // A ProtocolException yields the fixed InvalidAccessTokenException body.
            Timber.e(e, "ApiError: " + e.localizedMessage)
            Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            // Logs and wraps the remaining exceptions, including the one thrown above.
            Timber.e(e, "ApiError: " + e.localizedMessage)
            Left(Failure.ServerErrorWithException(e))
        }

    /**
     * Sets only the customer email on the basket, using the same with-receiver layout as
     * createBasketFromLocal.
     */
    override suspend fun updateCustomerInBasket(basketId: String, customerEmail: String): Either<Failure, CustomerBasketResponse> =
        try {

            // Only the email is filled in; the other fields of the request object keep whatever
            // defaults its class declares.
            val customerInfoRequest = CustomerBasketCustomerInfoResponse(email = customerEmail)

            // The basket id selects the basket and the built object is the request body.
            with (storefrontService.updateCustomerInBasket(basketId, customerInfoRequest)) {
                when {
                    // Success without a body gives CantCreateUser.
                    isSuccessful -> body()?.let { Right(it) } ?: Left(CantCreateUser)
                    // A 400 is not singled out here, so it reaches the throw below.
                    code() == 401 -> Left(Failure.ServerErrorWithBody(errorBody()?.string().orEmpty()))
                    code() == NETWORK_ERROR_CODE -> Left(Failure.NetworkConnectionError)
                    else -> {
                        Left(Failure.ServerError)
                        // Unmapped codes end as ServerErrorWithException through the catch.
                        throw RuntimeException(
                            "Request: ${raw().request}. Error retrieving data (Code ${code()}). Raw response: ${raw()}"
                        )
                    }
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: " + e.localizedMessage)
            Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Timber.e(e, "ApiError: " + e.localizedMessage)
            Left(Failure.ServerErrorWithException(e))
        }

    /**
     * The billing address is sent together with a flag derived from diffShipping.
     */
    override suspend fun setBillingAddressToBasket(basketId: String, billingAddress: BillingAddressRequest, diffShipping: Boolean): Either<Failure, CustomerBasketResponse> =
        try {
            // The flag sent is the inverse of diffShipping: diffShipping false sends true and
            // diffShipping true sends false.
            with (storefrontService.setBillingAddressToBasket(basketId, billingAddress, !diffShipping)) {
                when {
                    // A 2xx without a body yields CantCreateUser.
                    isSuccessful -> body()?.let { Right(it) } ?: Left(CantCreateUser)
                    code() == 401 -> Left(Failure.ServerErrorWithBody(errorBody()?.string().orEmpty()))
                    code() == NETWORK_ERROR_CODE -> Left(Failure.NetworkConnectionError)
                    else -> {
                        Left(Failure.ServerError)
                        // Any code other than 401 and 901 ends here.
                        throw RuntimeException(
                            "Request: ${raw().request}. Error retrieving data (Code ${code()}). Raw response: ${raw()}"
                        )
                    }
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: " + e.localizedMessage)
            Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Timber.e(e, "ApiError: " + e.localizedMessage)
            Left(Failure.ServerErrorWithException(e))
        }

    /**
     * Attaches a shipping address to the basket, with the same status mapping as the billing call.
     */
    override suspend fun setShippingAddressToBasket(basketId: String, shippingAddress: ShippingAddressRequest): Either<Failure, CustomerBasketResponse> =
        try {

            // The fixed string me is passed as the second argument alongside the basket id and the
            // address.
            with (storefrontService.setShippingAddressToBasket(basketId, "me", shippingAddress)) {
                when {
                    // Success without a body gives CantCreateUser.
                    isSuccessful -> body()?.let { Right(it) } ?: Left(CantCreateUser)
                    code() == 401 -> Left(Failure.ServerErrorWithBody(errorBody()?.string().orEmpty()))
                    code() == NETWORK_ERROR_CODE -> Left(Failure.NetworkConnectionError)
                    else -> {
                        Left(Failure.ServerError)
                        // Unmapped codes end here and are wrapped by the catch below.
                        throw RuntimeException(
                            "Request: ${raw().request}. Error retrieving data (Code ${code()}). Raw response: ${raw()}"
                        )
                    }
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: " + e.localizedMessage)
            Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Timber.e(e, "ApiError: " + e.localizedMessage)
            Left(Failure.ServerErrorWithException(e))
        }

    /**
     * All items in the list are sent in one call, so the server answers for the whole list with
     * one status.
     */
    override suspend fun addItemToBasket(basketId: String, addItemToBasketRequest: List<AddItemToBasketRequest>): Either<Failure, CustomerBasketResponse> =
        try {
            // The basket id and the item list are forwarded unchanged.
            with(storefrontService.addItemToBasket(basketId, addItemToBasketRequest)) {
                when {
                    isSuccessful -> body()?.let { Right(it) } ?: Left(CantCreateUser)
                    // 400 and 404 are treated alike: both return the server's error text, or an
                    // empty string when there is none.
                    code() == 400 || code() == 404 -> Left(Failure.ServerErrorWithBody(errorBody()?.string().orEmpty()))
                    code() == 401 -> Left(Failure.ServerErrorWithBody(errorBody()?.string().orEmpty()))
                    // 901 gives NetworkConnectionError without an exception.
                    code() == NETWORK_ERROR_CODE -> Left(Failure.NetworkConnectionError)
                    else -> {
                        Left(Failure.ServerError)
                        // Codes other than 400, 404, 401 and 901 end here and become
                        // ServerErrorWithException.
                        throw RuntimeException(
                            "Request: ${raw().request}. Error retrieving data (Code ${code()}). Raw response: ${raw()}"
                        )
                    }
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: " + e.localizedMessage)
            Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Timber.e(e, "ApiError: " + e.localizedMessage)
            Left(Failure.ServerErrorWithException(e))
        }

    /**
     * Removes one item and returns the updated basket sent back by the server.
     */
    override suspend fun deleteItemToBasket(
        basketId: String,
        itemId: String
    ): Either<Failure, CustomerBasketResponse> {
        return try {
            // Both ids are forwarded unchanged to the service.
            val response = storefrontService.deleteItemToBasket(basketId, itemId)
            if (response.isSuccessful) {
                // A 2xx with no body yields CantCreateUser.
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)
            } else {
                when (response.code()) {
                    401 -> Either.Left(ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                    NETWORK_ERROR_CODE -> Either.Left(NetworkConnectionError)
                    else -> Either.Left(ServerError).also {
                        // The also block runs before the Left is handed back and throws, so this
                        // branch always ends in the Exception catch below as
                        // ServerErrorWithException.
                        throw RuntimeException(
                            "Request: ${response.raw().request}. " +
                                "Error retrieving data (Code ${response.code()}). " +
                                "Raw response: ${response.raw()}"
                        )
                    }
                }
            }
        } catch (certEx: ProtocolException) {
            // A ProtocolException yields the fixed InvalidAccessTokenException body.
            Timber.e(certEx, "ApiError: ${certEx.localizedMessage}")
            Either.Left(ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (ex: Exception) {
            Timber.e(ex, "ApiError: ${ex.localizedMessage}")
            Either.Left(ServerErrorWithException(ex))
        }
    }

    /**
     * Changes one basket item using the given request and returns the updated basket.
     */
    override suspend fun updateItemToBasket(
        basketId: String,
        itemId: String,
        updateItemToBasketRequest: UpdateItemToBasketRequest
    ): Either<Failure, CustomerBasketResponse> {
        return try {
            // The basket id, item id and request are passed unchanged.
            val response =
                storefrontService.updateItemToBasket(basketId, itemId, updateItemToBasketRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)
            } else {
                // Unlike the other basket calls, an unmapped code returns Left(ServerError)
                // directly without throwing, so the result holds no request details and nothing is
                // logged.
                when (response.code()) {
                    // 400 and 401 both return the server's error body text.
                    400 -> Either.Left(ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                    401 -> Either.Left(ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                    NETWORK_ERROR_CODE -> Either.Left(NetworkConnectionError)
                    else -> Either.Left(ServerError)
                }
            }
        } catch (certEx: ProtocolException) {
            // Exceptions raised by the call itself are still logged and mapped as in the other
            // methods.
            Timber.e(certEx, "ApiError: ${certEx.localizedMessage}")
            Either.Left(ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (ex: Exception) {
            Timber.e(ex, "ApiError: ${ex.localizedMessage}")
            Either.Left(ServerErrorWithException(ex))
        }
    }

    /**
     * Reads the shipping methods for a basket; the result type differs from the basket calls but
     * the status mapping matches deleteItemToBasket.
     */
    override suspend fun getShippingMethods(
        basketId: String
    ): Either<Failure, ShippingMethodResultResponse> {
        return try {
            // The fixed string me is sent as the second argument, as in
            // setShippingAddressToBasket.
            val response = storefrontService.getShippingMethods(basketId, "me")
            if (response.isSuccessful) {
                // A 2xx without a body yields CantCreateUser.
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)
            } else {
                when (response.code()) {
                    401 -> Either.Left(ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                    NETWORK_ERROR_CODE -> Either.Left(NetworkConnectionError)
                    else -> Either.Left(ServerError).also {
                        // The throw inside also sends unmapped codes to the Exception catch as
                        // ServerErrorWithException.
                        throw RuntimeException(
                            "Request: ${response.raw().request}. " +
                                "Error retrieving data (Code ${response.code()}). " +
                                "Raw response: ${response.raw()}"
                        )
                    }
                }
            }
        } catch (certEx: ProtocolException) {
            Timber.e(certEx, "ApiError: ${certEx.localizedMessage}")
            Either.Left(ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (ex: Exception) {
            Timber.e(ex, "ApiError: ${ex.localizedMessage}")
            Either.Left(ServerErrorWithException(ex))
        }
    }

    /**
     * Sends a shipment choice for the basket and returns the updated basket.
     */
    override suspend fun patchShippingMethod(
        basketId: String,
        shipment: ShipmentRequest
    ): Either<Failure, CustomerBasketResponse> {
        return try {
            // The basket id, the fixed string me and the shipment are passed in that order.
            val response = storefrontService.patchShippingMethod(basketId, "me", shipment)
            if (response.isSuccessful) {
                // Success without a body gives CantCreateUser.
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)
            } else {
                when (response.code()) {
                    401 -> Either.Left(ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                    NETWORK_ERROR_CODE -> Either.Left(NetworkConnectionError)
                    else -> Either.Left(ServerError).also {
                        // Codes other than 401 and 901 end here.
                        throw RuntimeException(
                            "Request: ${response.raw().request}. " +
                                "Error retrieving data (Code ${response.code()}). " +
                                "Raw response: ${response.raw()}"
                        )
                    }
                }
            }
        } catch (certEx: ProtocolException) {
            Timber.e(certEx, "ApiError: ${certEx.localizedMessage}")
            Either.Left(ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (ex: Exception) {
            Timber.e(ex, "ApiError: ${ex.localizedMessage}")
            Either.Left(ServerErrorWithException(ex))
        }
    }

    /**
     * Looks a pickup store up by id and maps the response like the basket calls.
     */
    override suspend fun getStorePickupById(
        storeId: String
    ): Either<Failure, StorePickupResultResponse> {
        return try {
            // The store id is the only argument sent.
            val response = storefrontService.getStorePickupById(storeId)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)
            } else {
                // 901 is checked before 401 here; since the branches compare distinct constants,
                // the order does not change the result.
                when (response.code()) {
                    NETWORK_ERROR_CODE -> Either.Left(NetworkConnectionError)
                    401 -> Either.Left(ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                    else -> Either.Left(ServerError).also {
                        // Unmapped codes are thrown and caught below as ServerErrorWithException.
                        throw RuntimeException(
                            "Request: ${response.raw().request}. " +
                                "Error retrieving data (Code ${response.code()}). " +
                                "Raw response: ${response.raw()}"
                        )
                    }
                }
            }
        } catch (certEx: ProtocolException) {
            Timber.e(certEx, "ApiError: ${certEx.localizedMessage}")
            Either.Left(ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (ex: Exception) {
            Timber.e(ex, "ApiError: ${ex.localizedMessage}")
            Either.Left(ServerErrorWithException(ex))
        }
    }

    // Suspending customer calls: reading customer info, editing customer info, adding an address and
    // editing an address, each mapping the service response or its failure to an Either.
    // -------------------- Customer Info --------------------

    override suspend fun getCustomerInfo(customerId: String): Either<Failure, CustomerInfoResponse> {
        // Declared without a value so the first try can assign it; both catches of that try
        // return, so the compiler knows it is set afterwards.
        val response: Response<CustomerInfoResponse>
        // The first try only covers the network call, so a failure there returns before any status
        // is read.
        try {
            // The fixed value addresses is passed as the expand argument along with the customer
            // id.
            response = storefrontService.getCustomerInfo(customerId = customerId, expand = "addresses")
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            // A ProtocolException during the call returns the fixed InvalidAccessTokenException
            // body.
            return Either.Left(Failure.ServerErrorWithBody(body = "InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithException(exception = e))
        }
        // The second try guards the status mapping, so the RuntimeException thrown for unmapped
        // codes is caught, logged and wrapped here.
        try {
            when (response.isSuccessful) {
                // A 2xx with a body is returned as Right; without a body the result is
                // ServerError, not CantCreateUser.
                true -> return response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(Failure.ServerError)
                // The when value is returned, so every code below has to produce a Left or throw.
                false -> return when (response.code()) {
                    // 400 and 401 both return the server's error body text, or an empty string
                    // when none exists.
                    400 -> Either.Left(Failure.ServerErrorWithBody(body = response.errorBody()?.string() ?: ""))
                    401 -> Either.Left(Failure.ServerErrorWithBody(body = response.errorBody()?.string() ?: ""))
                    NETWORK_ERROR_CODE -> Either.Left(Failure.NetworkConnectionError)
                    else -> {
                        Either.Left(Failure.ServerError)
                        // Caught by the Exception handler of this second try and returned as
                        // ServerErrorWithException.
                        throw RuntimeException("Request: " + response.raw().request + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw())
                    }
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithBody(body = "InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithException(exception = e))
        }
    }

    // -------------------- Edit Customer Info --------------------

    override suspend fun editCustomerInfo(
            customerId: String,
            customerInfoRequest: CustomerInfoRequest
    ): Either<Failure, CustomerInfoResponse> {
        // Set by the first try; both of its catches return, so the value is assigned when the
        // second try runs.
        val response: Response<CustomerInfoResponse>
        try {
            // The customer id and the edited info are sent as named arguments.
            response = storefrontService.editCustomerInfo(customerId = customerId, customerInfoRequest = customerInfoRequest)
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithBody(body = "InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithException(exception = e))
        }
        try {
            // Same mapping as getCustomerInfo: a success without a body gives ServerError.
            when (response.isSuccessful) {
                true -> return response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(Failure.ServerError)
                // 400, 401 and 901 are mapped; other codes throw into the catch below.
                false -> return when (response.code()) {
                    400 -> Either.Left(Failure.ServerErrorWithBody(body = response.errorBody()?.string() ?: ""))
                    401 -> Either.Left(Failure.ServerErrorWithBody(body = response.errorBody()?.string() ?: ""))
                    NETWORK_ERROR_CODE -> Either.Left(Failure.NetworkConnectionError)
                    else -> {
                        Either.Left(Failure.ServerError)
                        throw RuntimeException("Request: " + response.raw().request + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw())
                    }
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithBody(body = "InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithException(exception = e))
        }
    }

    // -------------------- Add Customer Address --------------------

    override suspend fun addCustomerAddress(
            customerId: String,
            customerAddress: CustomerInfoAddressesResponse
    ): Either<Failure, CustomerInfoAddressesResponse> {
        // Holds the service response for the mapping step; it is only read after a call that did
        // not throw.
        val response: Response<CustomerInfoAddressesResponse>
        try {
            // Sends the new address for the given customer; the server's stored address comes back
            // as the Right value.
            response = storefrontService.addCustomerAddress(customerId = customerId, customerAddress = customerAddress)
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithBody(body = "InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithException(exception = e))
        }
        try {
            when (response.isSuccessful) {
                // A missing body on success yields ServerError.
                true -> return response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(Failure.ServerError)
                false -> return when (response.code()) {
                    400 -> Either.Left(Failure.ServerErrorWithBody(body = response.errorBody()?.string() ?: ""))
                    401 -> Either.Left(Failure.ServerErrorWithBody(body = response.errorBody()?.string() ?: ""))
                    NETWORK_ERROR_CODE -> Either.Left(Failure.NetworkConnectionError)
                    else -> {
                        Either.Left(Failure.ServerError)
                        // Unmapped codes end here and become ServerErrorWithException through the
                        // catch below.
                        throw RuntimeException("Request: " + response.raw().request + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw())
                    }
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithBody(body = "InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithException(exception = e))
        }
    }

    // -------------------- Edit Customer Address --------------------

    override suspend fun editCustomerAddress(
            customerId: String,
            addressId: String,
            customerAddress: CustomerInfoAddressesResponse
    ): Either<Failure, CustomerInfoAddressesResponse> {
        // Same two-step layout: the first try fetches, the second maps.
        val response: Response<CustomerInfoAddressesResponse>
        try {
            // The address id selects which of the customer's addresses is replaced by
            // customerAddress.
            response = storefrontService.editCustomerAddress(
                    customerId = customerId,
                    addressId = addressId,
                    customerAddress = customerAddress
            )
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithBody(body = "InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithException(exception = e))
        }
        try {
            when (response.isSuccessful) {
                // A 2xx with a body is the edited address; without one, ServerError.
                true -> return response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(Failure.ServerError)
                false -> return when (response.code()) {
                    400 -> Either.Left(Failure.ServerErrorWithBody(body = response.errorBody()?.string() ?: ""))
                    401 -> Either.Left(Failure.ServerErrorWithBody(body = response.errorBody()?.string() ?: ""))
                    NETWORK_ERROR_CODE -> Either.Left(Failure.NetworkConnectionError)
                    else -> {
                        Either.Left(Failure.ServerError)
                        // Codes other than 400, 401 and 901 end here.
                        throw RuntimeException("Request: " + response.raw().request + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw())
                    }
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithBody(body = "InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithException(exception = e))
        }
    }

    /**
     * Returns Right(null) on success because the body type is Void?.
     */
    override suspend fun deleteCustomerAddress(customerId: String, addressId: String): Either<Failure, Void?> {
        return try {
            // Both ids are forwarded unchanged.
            val response = storefrontService.deleteCustomerAddress(customerId, addressId)
            if (response.isSuccessful) {
                Right(response.body())
            } else {
                // Only 401 and 901 are mapped; a 400 or 404 reaches the throw.
                when (response.code()) {
                    401 -> { Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: "")) }
                    NETWORK_ERROR_CODE -> { Left(Failure.NetworkConnectionError) }
                    else -> {
                        Left(Failure.ServerError)
                        // The exception carries the request, code and raw response into
                        // ServerErrorWithException.
                        throw RuntimeException(
                            "Request: ${response.raw()
                                .request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
                        )
                    }
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Adds a coupon to the basket and returns the updated basket.
     */
    override suspend fun addCouponToBasket(
        basketId: String,
        couponRequest: CustomerBasketCouponItemsResponse
    ): Either<Failure, CustomerBasketResponse> {
        return try {
            // The coupon object is sent as the request body.
            val response = storefrontService.addCouponToBasket(basketId, couponRequest)
            if (response.isSuccessful) {
                // A success without a body gives CantCreateUser.
                response.body()?.let { r ->
                    Right(r)
                } ?: Left(CantCreateUser)
            } else {
                when (response.code()) {
                    // A 400 returns the server's error text.
                    400 -> { Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: "")) }
                    401 -> { Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: "")) }
                    NETWORK_ERROR_CODE -> { Left(Failure.NetworkConnectionError) }
                    else -> {
                        Left(Failure.ServerError)
                        // Unmapped codes are thrown and wrapped by the catch below.
                        throw RuntimeException(
                            "Request: ${response.raw()
                                .request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
                        )
                    }
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Removes one coupon by its item id; unlike adding a coupon, a 400 is not mapped here.
     */
    override suspend fun deleteCouponToBasket(basketId: String, couponItemId: String): Either<Failure, CustomerBasketResponse> {
        return try {
            // Both ids are passed unchanged.
            val response = storefrontService.deleteCouponToBasket(basketId, couponItemId)
            if (response.isSuccessful) {
                response.body()?.let { r ->
                    Right(r)
                } ?: Left(CantCreateUser)
            } else {
                when (response.code()) {
                    // 401 returns the error text; a 400 falls through to the throw and ends as
                    // ServerErrorWithException.
                    401 -> { Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: "")) }
                    NETWORK_ERROR_CODE -> { Left(Failure.NetworkConnectionError) }
                    else -> {
                        Left(Failure.ServerError)
                        throw RuntimeException(
                            "Request: ${response.raw()
                                .request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
                        )
                    }
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Submits an order built from the given request and returns the created order as Right.
     */
    override suspend fun submitOrderFromBasket(
        submitOrderRequest: SubmitOrderRequest
    ): Either<Failure, OnlineOrderResponse> {
        return try {
            // The request is forwarded unchanged.
            val response = storefrontService.submitOrderFromBasket(submitOrderRequest)
            if (response.isSuccessful) {
                // A 2xx without a body yields CantCreateUser.
                response.body()?.let { r ->
                    Right(r)
                } ?: Left(CantCreateUser)
            } else {
                when (response.code()) {
                    // 400 and 401 return the server's error text.
                    400 -> { Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: "")) }
                    401 -> { Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: "")) }
                    NETWORK_ERROR_CODE -> { Left(Failure.NetworkConnectionError) }
                    else -> {
                        Left(Failure.ServerError)
                        // Other codes end here and are caught below.
                        throw RuntimeException(
                            "Request: ${response.raw()
                                .request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
                        )
                    }
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Fetches one page of a customer's orders, with the page size fixed at 10.
     */
    override suspend fun getOnlineOrders(
        customerId: String,
        start: Int
    ): Either<Failure, OnlineOrderResultResponse> {
        return try {
            // The parameters are sent as a string map; for example start 20 sends count=10 and
            // start=20.
            val params = HashMap<String, String>()
            // The page size is fixed, so callers move through results only by changing start.
            params["count"] = "10"
            params["start"] = "$start"
            // The customer id and the parameter map go to the service together.
            val response = storefrontService.getOnlineOrders(customerId, params)
            if (response.isSuccessful) {
                // A success without a body yields ServerError.
                response.body()?.let { onlineOrders ->
                    Right(onlineOrders)
                } ?: Left(Failure.ServerError)
            } else {
                when (response.code()) {
                    // 400 and 401 return the server's error text.
                    400 -> { Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: "")) }
                    401 -> { Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: "")) }
                    NETWORK_ERROR_CODE -> { Left(Failure.NetworkConnectionError) }
                    else -> {
                        Left(Failure.ServerError)
                        // Unmapped codes become ServerErrorWithException through the catch below.
                        throw RuntimeException(
                            "Request: ${response.raw()
                                .request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
                        )
                    }
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            Left(Failure.ServerErrorWithException(e))
        }
    }

    // Online order lookup and update calls and the customer wishlist calls. Each call goes to the
    // storefront service, maps the response to either a success value or a failure, and logs any
    // exception it catches.
  override suspend fun getOnlineOrderDetail(orderNo: String): Either<Failure, OnlineOrderResponse> = try {
    // The order number is the only argument sent.
    val response = storefrontService.getOnlineOrderDetail(orderNo)
    // A when without a subject tests conditions in order, so success is handled before any status
    // code is compared.
    when {
      // A success without a body gives ServerError.
      response.isSuccessful -> response.body()?.let { Right(it) } ?: Left(Failure.ServerError)
      // 400 and 401 both return the server's error text, or an empty string.
      response.code() == 400 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
      response.code() == 401 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
      response.code() == NETWORK_ERROR_CODE -> Left(Failure.NetworkConnectionError)
      else -> {
        Left(Failure.ServerError)
        // Codes other than 400, 401 and 901 are thrown here and wrapped below as
        // ServerErrorWithException.
        throw RuntimeException(
          "Request: ${response.raw().request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
        )
      }
    }
  } catch (exception: ProtocolException) {
    // Logs the ProtocolException before returning the fixed body text.
    Timber.e(exception, "ApiError: ${exception.localizedMessage}")
    Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))

  } catch (exception: Exception) {
    Timber.e(exception, "ApiError: ${exception.localizedMessage}")
    Left(Failure.ServerErrorWithException(exception))
  }

  override suspend fun updateOnlineOrderUseCase(orderNo: String): Either<Failure, OnlineOrderResponse> = try {
    // The request is built with its default constructor values; the caller passes only the order
    // number.
    val updateOnlineOrderRequest = UpdateOnlineOrderRequest()
    // The order number and the default request are sent together.
    val response = storefrontService.updateOnlineOrderUseCase(orderNo, updateOnlineOrderRequest)
    when {
      // A success with a body returns the updated order; without one, ServerError.
      response.isSuccessful -> response.body()?.let { Right(it) } ?: Left(Failure.ServerError)
      response.code() == 400 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
      response.code() == 401 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
      response.code() == NETWORK_ERROR_CODE -> Left(Failure.NetworkConnectionError)
      else -> {
        Left(Failure.ServerError)
        // Unmapped codes end here.
        throw RuntimeException(
          "Request: ${response.raw().request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
        )
      }
    }
  } catch (exception: ProtocolException) {
    Timber.e(exception, "ApiError: ${exception.localizedMessage}")
    Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))

  } catch (exception: Exception) {
    Timber.e(exception, "ApiError: ${exception.localizedMessage}")
    Left(Failure.ServerErrorWithException(exception))
  }

  override suspend fun getCustomerWishList(customerId: String): Either<Failure, CustomerWishList> = try {
    // Asks for up to 200 items starting at offset 0 in a single call.
    val params = hashMapOf(
      "count" to "200",
      "start" to "0"
    )
    // The service method for favourite products is used for the wish list.
    val response = storefrontService.getFavoriteProductFromRemote(customerId, params)

    when {
      response.isSuccessful -> response.body()?.let { Right(it.toDomainWishList()) } ?: Left(Failure.ServerError)
      // 400 and 401 return the server's error text.
      response.code() == 400 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
      response.code() == 401 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
      response.code() == NETWORK_ERROR_CODE -> Left(Failure.NetworkConnectionError)
      else -> {
        Left(Failure.ServerError)
        // Unmapped codes are thrown and caught below.
        throw RuntimeException(
          "Request: ${response.raw().request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
        )
      }
    }
  } catch (exception: ProtocolException) {
    Timber.e(exception, "ApiError: ${exception.localizedMessage}")
    Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))

  } catch (exception: Exception) {
    Timber.e(exception, "ApiError: ${exception.localizedMessage}")
    Left(Failure.ServerErrorWithException(exception))
  }

  override suspend fun createCustomerWishList(customerId: String): Either<Failure, CustomerWishList> = try {
    // The list is created from a default-constructed request, so only the customer id comes from
    // the caller.
    val createFavListRequest = CreateFavListRequest()
    // The new list comes back from the server and is converted like getCustomerWishList.
    val response = storefrontService.createFavoriteProductList(customerId, createFavListRequest)
    when {
      // Success with a body yields the converted list; without one, ServerError.
      response.isSuccessful -> response.body()?.let { Right(it.toDomainWishList()) } ?: Left(Failure.ServerError)
      response.code() == 400 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
      response.code() == 401 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
      response.code() == NETWORK_ERROR_CODE -> Left(Failure.NetworkConnectionError)
      else -> {
        Left(Failure.ServerError)
        // Codes other than 400, 401 and 901 end here.
        throw RuntimeException(
          "Request: ${response.raw().request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
        )
      }
    }
  } catch (exception: ProtocolException) {
    Timber.e(exception, "ApiError: ${exception.localizedMessage}")
    Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))

  } catch (exception: Exception) {
    Timber.e(exception, "ApiError: ${exception.localizedMessage}")
    Left(Failure.ServerErrorWithException(exception))
  }

    /**
     * Adds a product to a given list of a customer; the request object is the body and the result
     * is the raw response body rather than a domain type.
     */
    override suspend fun addCustomerWishListProduct(customerId: String, idList: String, idProduct: AddCustomerFavoriteRequest): Either<Failure, CustomerWishListAddResponse> {
        return try {
            // Customer id, list id and the favourite request are passed in that order.
            val response = storefrontService.saveRemoteFavProducts(customerId, idList, idProduct)

            when {
                // A success without a body yields ServerError.
                response.isSuccessful -> response.body()?.let { Right(it) } ?: Left(Failure.ServerError)
                response.code()==400-> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?:""))
                response.code()==401 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?:""))
                response.code() == NETWORK_ERROR_CODE-> Left(NetworkConnectionError)
                else -> {
                    Left(Failure.ServerError)
                    // Unmapped codes are thrown and wrapped by the catch below.
                    throw RuntimeException("Request: " + response.raw().request + ". Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}")
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        }catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Removes an item from a customer's wish list, with the same status mapping as adding, except
     * that a success carries no body.
     */
    override suspend fun deleteCustomerWishListProduct(customerId: String, idList: String, itemId: String): Either<Failure, Void?> {
        return try {
            // Customer id, list id and item id select the entry to remove.
            val response = storefrontService.deleteRemoteFavProducts(customerId, idList, itemId)

            when {
                // Right holds the body, which is null for a Void? response.
                response.isSuccessful -> Right(response.body())
                response.code()==400-> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?:""))
                response.code()==401 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?:""))
                response.code() == NETWORK_ERROR_CODE-> Left(NetworkConnectionError)
                else -> {
                    Left(Failure.ServerError)
                    // Codes other than 400, 401 and 901 end as ServerErrorWithException.
                    throw RuntimeException("Request: " + response.raw().request + ". Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}")
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        }catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Reads price percentage data for the given locale; these last three calls do not log their
     * exceptions.
     */
    override suspend fun getPricesPercentages(locale: String): Either<Failure, SalesForcePricesPercentage> {

        return try {
            // The locale string is sent unchanged.
            val response = storefrontService.getPricesPercentage(locale)
            when {
                // A success without a body yields CantCreateUser.
                response.isSuccessful -> response.body()?.let { Right(it) } ?: Left(CantCreateUser)
                // 400 and 401 both yield the fixed text InvalidAccessTokenException rather than
                // the server's error body.
                response.code() == 400 -> Left(ServerErrorWithBody("InvalidAccessTokenException"))
                response.code() == 401 -> Left(ServerErrorWithBody("InvalidAccessTokenException"))
                response.code() == NETWORK_ERROR_CODE -> Left(NetworkConnectionError)
                else -> {

                    Left(ServerError)
                    // The thrown exception goes to the Exception catch below and is wrapped
                    // without being logged.
                    throw RuntimeException("Request: ${response.raw().request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}")
                }
            }
        } catch (e: ProtocolException) {
            // Same fixed body as in the other methods, but nothing is logged here.
            Left(ServerErrorWithBody("InvalidAccessTokenException"))

        } catch (e: Exception) {
            Left(ServerErrorWithException(e))
        }
    }

    /**
     * Takes no arguments; the mapping matches getPricesPercentages.
     */
    override suspend fun getSplashScreenAsync(): Either<Failure, SalesForceSplash> {
        return try{
            val response = storefrontService.getSplashScreen()
            when {
                // A 2xx with no body gives CantCreateUser.
                response.isSuccessful -> response.body()?.let { Right(it) } ?: Left(CantCreateUser)
                // A 400 or 401 yields the fixed InvalidAccessTokenException text.
                response.code()==400-> Left(ServerErrorWithBody("InvalidAccessTokenException"))
                response.code()==401 -> Left(ServerErrorWithBody("InvalidAccessTokenException"))
                response.code() == NETWORK_ERROR_CODE-> Left(NetworkConnectionError)
                else -> {

                    Left(ServerError)
                    // Unmapped codes are thrown and wrapped below without logging.
                    throw RuntimeException("Request: " + response.raw().request +". Error retrieving data (Code "+ response.code()+"). Raw response: "+ response.raw() )
                }
            }
        }
        catch(e:ProtocolException){
            Left(ServerErrorWithBody("InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Left(ServerErrorWithException(e))
        }
    }

    /**
     * Reads the price message for a locale with the same mapping as getPricesPercentages.
     */
    override suspend fun getPricesMessage(locale: String): Either<Failure, SalesForcePricesMessage> {
        return try {
            val response = storefrontService.getPricesMessage(locale)
            when {
                // A success without a body yields CantCreateUser.
                response.isSuccessful -> response.body()?.let { Right(it) } ?: Left(CantCreateUser)
                // 400 and 401 both give the fixed InvalidAccessTokenException text, not the error
                // body.
                response.code()==400-> Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                response.code()==401 -> Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                response.code() == NETWORK_ERROR_CODE-> Left(NetworkConnectionError)
                else -> {
                    Left(Failure.ServerError)
                    // Codes other than 400, 401 and 901 end here as ServerErrorWithException.
                    throw RuntimeException("Request: " + response.raw().request +". Error retrieving data (Code "+ response.code()+"). Raw response: "+ response.raw() )
                }
            }
        }
        catch(e: ProtocolException){
            // A ProtocolException yields the fixed body with no log line.
            Left(ServerErrorWithBody("InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Left(ServerErrorWithException(e))
        }
    }
}
