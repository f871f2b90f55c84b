package com.calrebex.parfois.data.server

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.functional.Either.Left
import com.calrebex.parfois.data.functional.Either.Right
import com.calrebex.parfois.data.server.storefront.StorefrontService
import com.calrebex.parfois.data.server.storefront.request.SubmitOrderRequest
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketCouponItemsResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResponse
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderResponse
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderResultResponse
import com.calrebex.parfois.data.source.StorefrontDataSource
import java.net.ProtocolException
import java.util.HashMap
import javax.inject.Inject
import timber.log.Timber

// Response code that is reported as a network connection failure.
private const val NETWORK_ERROR_CODE = 901

/**
 * Wraps each StorefrontService call so that failures come back as Left values. Only
 * CancellationException-free paths are shown: every Exception raised inside a call, including the
 * ones thrown here, ends up as a Left.
 */
class ParfoisStorefrontDataSource @Inject constructor(
    private val storefrontService: StorefrontService
) : StorefrontDataSource {

    /**
     * A successful response with no body still yields Left(CantCreateUser), not Right.
     */
    override suspend fun deleteCustomerAddress(customerId: String, addressId: String): Either<Failure, Void> {
        return try {
            val response = storefrontService.deleteCustomerAddress(customerId, addressId)
            if (response.isSuccessful) {
                response.body()?.let { r ->
                    Right(r)
                } ?: Left(CantCreateUser)
            } else {
                when (response.code()) {
                    // errorBody().string() reads the body once. A missing error body becomes an
                    // empty string.
                    401 -> { Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: "")) }
                    NETWORK_ERROR_CODE -> { Left(Failure.NetworkConnectionError) }
                    else -> {
                        // The throw below is caught by the generic catch, so callers receive
                        // ServerErrorWithException. Its message holds the raw request, the status
                        // code and the raw response.
                        Left(Failure.ServerError)
                        throw RuntimeException(
                            "Request: ${response.raw()
                                .request()}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
                        )
                    }
                }
            }
        } catch (e: ProtocolException) {
            // ProtocolException must be caught before Exception because it is a subclass and would
            // otherwise never reach this branch.
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            // Every ProtocolException maps to this fixed body text. The exception itself is only
            // logged.
            Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            // This also catches the RuntimeException thrown for unmapped status codes above.
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            Left(Failure.ServerErrorWithException(e))
        }
    }

    override suspend fun addCouponToBasket(
        basketId: String,
        couponRequest: CustomerBasketCouponItemsResponse
    ): Either<Failure, CustomerBasketResponse> {
        return try {
            val response = storefrontService.addCouponToBasket(basketId, couponRequest)
            if (response.isSuccessful) {
                response.body()?.let { r ->
                    Right(r)
                } ?: Left(CantCreateUser)
            } else {
                when (response.code()) {
                    // Here 400 and 401 both pass the server's error body through. Any other code
                    // except NETWORK_ERROR_CODE becomes ServerErrorWithException.
                    400 -> { Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: "")) }
                    401 -> { Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: "")) }
                    NETWORK_ERROR_CODE -> { Left(Failure.NetworkConnectionError) }
                    else -> {
                        Left(Failure.ServerError)
                        throw RuntimeException(
                            "Request: ${response.raw()
                                .request()}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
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
     * Only 401 keeps the error body for this call. A 400 falls into the generic branch.
     */
    override suspend fun deleteCouponToBasket(basketId: String, couponItemId: String): Either<Failure, CustomerBasketResponse> {
        return try {
            val response = storefrontService.deleteCouponToBasket(basketId, couponItemId)
            if (response.isSuccessful) {
                response.body()?.let { r ->
                    Right(r)
                } ?: Left(CantCreateUser)
            } else {
                when (response.code()) {
                    401 -> { Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: "")) }
                    NETWORK_ERROR_CODE -> { Left(Failure.NetworkConnectionError) }
                    else -> {
                        Left(Failure.ServerError)
                        throw RuntimeException(
                            "Request: ${response.raw()
                                .request()}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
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

    override suspend fun submitOrderFromBasket(
        submitOrderRequest: SubmitOrderRequest
    ): Either<Failure, OnlineOrderResponse> {
        return try {
            val response = storefrontService.submitOrderFromBasket(submitOrderRequest)
            if (response.isSuccessful) {
                response.body()?.let { r ->
                    Right(r)
                } ?: Left(CantCreateUser)
            } else {
                when (response.code()) {
                    // Here 400 and 401 carry the server's error body.
                    400 -> { Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: "")) }
                    401 -> { Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: "")) }
                    NETWORK_ERROR_CODE -> { Left(Failure.NetworkConnectionError) }
                    else -> {
                        Left(Failure.ServerError)
                        throw RuntimeException(
                            "Request: ${response.raw()
                                .request()}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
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

    override suspend fun getOnlineOrders(
        customerId: String,
        start: Int
    ): Either<Failure, OnlineOrderResultResponse> {
        return try {
            // Query parameters go out as strings. For example, start = 20 sends count = "10" and
            // start = "20".
            val params = HashMap<String, String>()
            // The page size is fixed at 10 regardless of the caller.
            params["count"] = "10"
            params["start"] = "$start"
            val response = storefrontService.getOnlineOrders(customerId, params)
            if (response.isSuccessful) {
                // Unlike the other calls, an empty successful body here gives Failure.ServerError.
                response.body()?.let { onlineOrders ->
                    Right(onlineOrders)
                } ?: Left(Failure.ServerError)
            } else {
                when (response.code()) {
                    400 -> { Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: "")) }
                    401 -> { Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: "")) }
                    NETWORK_ERROR_CODE -> { Left(Failure.NetworkConnectionError) }
                    else -> {
                        Left(Failure.ServerError)
                        throw RuntimeException(
                            "Request: ${response.raw()
                                .request()}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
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

}
