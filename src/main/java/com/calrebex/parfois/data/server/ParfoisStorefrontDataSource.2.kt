package com.calrebex.parfois.data.server

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.StorefrontService
import com.calrebex.parfois.data.server.storefront.request.ForgotPassRequest
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResultResponse
import com.calrebex.parfois.data.source.StorefrontDataSource

import java.net.ProtocolException

import javax.inject.Inject

import timber.log.Timber

/**
 * Wraps each StorefrontService call and turns every outcome into an Either, so callers get a Left
 * and never an exception thrown from these methods.
 */
class ParfoisStorefrontDataSource @Inject constructor(
    private val storefrontService: StorefrontService,
) : StorefrontDataSource {

    /**
     * Any non-success code other than 418, 401 and 901 is thrown below, caught by the generic
     * handler, and returned as ServerErrorWithException.
     */
    override suspend fun logoutUser(token: String): Either<Failure, Void?> {
        return try {
            val response = storefrontService.logoutUser(token)
            if (response.isSuccessful) {
                // The result type is Void?, so a successful call yields Right(null).
                Either.Right(response.body())
            } else when (response.code()) {
                // Codes 418 and 401 both map to UnauthorizedError, so callers cannot tell them
                // apart.
                418 -> {
                    Either.Left(Failure.UnauthorizedError)
                }
                401 -> {
                    Either.Left(Failure.UnauthorizedError)
                }
                // Code 901 is not a standard HTTP status. It is mapped to NetworkConnectionError.
                901 -> {
                    Either.Left(Failure.NetworkConnectionError)
                }
                else -> {
                    Either.Left(Failure.ServerError)
                    // This exception is caught by the catch (Exception) block below. Its message,
                    // which carries the request, the code and the raw response, reaches the caller
                    // inside ServerErrorWithException.
                    throw RuntimeException(
                        "Request: " + response.raw().request() + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw()
                    )
                }
            }
        } catch (exception: ProtocolException) {
            // This block must stay ahead of catch (Exception), which would otherwise take every
            // ProtocolException. Any ProtocolException is reported as an invalid access token.
            Timber.e(exception, "ApiError: ${exception.localizedMessage}")
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (exception: Exception) {
            Timber.e(exception, "ApiError: ${exception.localizedMessage}")
            Either.Left(Failure.ServerErrorWithException(exception))
        }
    }

    override suspend fun resetPassword(forgotPassRequest: ForgotPassRequest): Either<Failure, Void?> {
        return try {
            val response = storefrontService.resetPassword(forgotPassRequest)
            if (response.isSuccessful) {
                Either.Right(response.body())
            } else when (response.code()) {
                418 -> {
                    Either.Left(Failure.UnauthorizedError)
                }
                401 -> {
                    Either.Left(Failure.UnauthorizedError)
                }
                901 -> {
                    Either.Left(Failure.NetworkConnectionError)
                }
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException(
                        "Request: " + response.raw().request() + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw()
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
     * Unlike the two calls above, this one reads the error body for 400 and 401.
     */
    override suspend fun getCustomerBasket(
        customerId: String,
    ): Either<Failure, CustomerBasketResultResponse> {
        return try {
            val response = storefrontService.getCustomerBasket(customerId)
            if (response.isSuccessful) {
                val callResponse = response.body()
                // A success with no body is still a failure here, because the Right side cannot
                // hold null.
                if (callResponse != null) {
                    Either.Right(callResponse)
                } else {
                    Either.Left(Failure.ServerError)
                }
            } else when (response.code()) {
                400 -> {
                    // The error body is read once and becomes the failure text. A missing body
                    // gives an empty string.
                    Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                }
                401 -> {
                    Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                }
                901 -> {
                    Either.Left(Failure.NetworkConnectionError)
                }
                418 -> {
                    Either.Left(Failure.UnauthorizedError)
                }
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException(
                        "Request: " + response.raw().request() + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw()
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
     * Only 401 and 901 are mapped here. Any other non-success code, including 418, goes through
     * the throw-and-catch path.
     */
    override suspend fun getBasketById(basketId: String): Either<Failure, CustomerBasketResponse> {
        return try {
            val response = storefrontService.getBasketById(basketId)
            if (response.isSuccessful) {
                val callResponse = response.body()
                if (callResponse != null) {
                    Either.Right(callResponse)
                } else {
                    Either.Left(CantCreateUser)
                }
            } else when (response.code()) {
                401 -> {
                    Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                }
                901 -> {
                    Either.Left(Failure.NetworkConnectionError)
                }
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException(
                        "Request: " + response.raw().request() + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw()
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
     * The basket's own basketId is passed as the target, together with the full basket, so the
     * basketId must already be set on it.
     */
    override suspend fun patchCustomerBasket(
        customerBasket: BasketResultResponse,
    ): Either<Failure, CustomerBasketResponse> {
        return try {
            val response = storefrontService.patchCustomerBasket(
                customerBasket.basketId,
                customerBasket
            )
            if (response.isSuccessful) {
                val callResponse = response.body()
                if (callResponse != null) {
                    Either.Right(callResponse)
                } else {
                    Either.Left(CantCreateUser)
                }
            } else when (response.code()) {
                401 -> {
                    Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                }
                901 -> {
                    Either.Left(Failure.NetworkConnectionError)
                }
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException(
                        "Request: " + response.raw().request() + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw()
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
}
