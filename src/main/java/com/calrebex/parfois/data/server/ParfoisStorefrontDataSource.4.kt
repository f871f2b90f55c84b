package com.calrebex.parfois.data.server

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.functional.Either.Left
import com.calrebex.parfois.data.functional.Either.Right
import com.calrebex.parfois.data.server.storefront.StorefrontService
import com.calrebex.parfois.data.server.storefront.request.AddItemToBasketRequest
import com.calrebex.parfois.data.server.storefront.request.BillingAddressRequest
import com.calrebex.parfois.data.server.storefront.request.ShippingAddressRequest
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketCustomerInfoResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResponse
import com.calrebex.parfois.data.source.StorefrontDataSource
import java.net.ProtocolException
import timber.log.Timber

/**
 * Wraps each StorefrontService call and turns its HTTP response or exception into an Either, so
 * callers never get an exception from these methods.
 */
class ParfoisStorefrontDataSource (private val storefrontService: StorefrontService) :
    StorefrontDataSource {

    /**
     * Every method maps a successful response with a body to Right. A successful response with no
     * body becomes Left(CantCreateUser).
     */
    override suspend fun createBasketFromLocal(customerBasketResponse: CustomerBasketResponse): Either<Failure, CustomerBasketResponse> =
        try {
            with(storefrontService.createBasketFromLocal(customerBasketResponse)) {
                when {
                    isSuccessful -> body()?.let { Right(it) } ?: Left(CantCreateUser)
                    // Here a 400 returns a fixed key instead of the server's error body.
                    code() == 400 -> Left(Failure.ServerErrorWithBody("CantCreateBasketFromLocal"))
                    // If there is no error body, the message is an empty string.
                    code() == 401 -> Left(Failure.ServerErrorWithBody(errorBody()?.string().orEmpty()))
                    // 901 is not a standard HTTP status. It is treated as a lost connection rather
                    // than a server error.
                    code() == 901 -> Left(Failure.NetworkConnectionError)
                    else -> {
                        Left(Failure.ServerError)
                        // This exception is caught by the generic Exception handler below. It
                        // comes back as ServerErrorWithException, with the request and status code
                        // in its message.
                        throw RuntimeException(
                            "Request: ${raw().request()}. Error retrieving data (Code ${code()}). Raw response: ${raw()}"
                        )
                    }
                }
            }
        } catch (e: ProtocolException) {
            // ProtocolException is a subclass of Exception, so this handler must stay before the
            // generic one. Otherwise it would never be reached and this key would never be
            // returned.
            Timber.e(e, "ApiError: " + e.localizedMessage)
            Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (e: Exception) {
            Timber.e(e, "ApiError: " + e.localizedMessage)
            Left(Failure.ServerErrorWithException(e))
        }

    override suspend fun updateCustomerInBasket(basketId: String, customerEmail: String): Either<Failure, CustomerBasketResponse> =
        try {

            // The customer-info type is also used as the request body, with only the email filled
            // in.
            val customerInfoRequest = CustomerBasketCustomerInfoResponse(customerEmail = customerEmail)

            with (storefrontService.updateCustomerInBasket(basketId, customerInfoRequest)) {
                when {
                    isSuccessful -> body()?.let { Right(it) } ?: Left(CantCreateUser)
                    code() == 401 -> Left(Failure.ServerErrorWithBody(errorBody()?.string().orEmpty()))
                    code() == 901 -> Left(Failure.NetworkConnectionError)
                    else -> {
                        Left(Failure.ServerError)
                        throw RuntimeException(
                            "Request: ${raw().request()}. Error retrieving data (Code ${code()}). Raw response: ${raw()}"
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

    override suspend fun setBillingAddressToBasket(basketId: String, billingAddress: BillingAddressRequest, diffShipping: Boolean): Either<Failure, CustomerBasketResponse> =
        try {
            // The service flag is the opposite of diffShipping. For example, diffShipping = false
            // sends true.
            with (storefrontService.setBillingAddressToBasket(basketId, billingAddress, !diffShipping)) {
                when {
                    isSuccessful -> body()?.let { Right(it) } ?: Left(CantCreateUser)
                    code() == 401 -> Left(Failure.ServerErrorWithBody(errorBody()?.string().orEmpty()))
                    code() == 901 -> Left(Failure.NetworkConnectionError)
                    else -> {
                        Left(Failure.ServerError)
                        throw RuntimeException(
                            "Request: ${raw().request()}. Error retrieving data (Code ${code()}). Raw response: ${raw()}"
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

    override suspend fun setShippingAddressToBasket(basketId: String, shippingAddress: ShippingAddressRequest): Either<Failure, CustomerBasketResponse> =
        try {

            with (storefrontService.setShippingAddressToBasket(basketId, "me", shippingAddress)) {
                when {
                    isSuccessful -> body()?.let { Right(it) } ?: Left(CantCreateUser)
                    code() == 401 -> Left(Failure.ServerErrorWithBody(errorBody()?.string().orEmpty()))
                    code() == 901 -> Left(Failure.NetworkConnectionError)
                    else -> {
                        Left(Failure.ServerError)
                        throw RuntimeException(
                            "Request: ${raw().request()}. Error retrieving data (Code ${code()}). Raw response: ${raw()}"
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

    override suspend fun addItemToBasket(basketId: String, addItemToBasketRequest: List<AddItemToBasketRequest>): Either<Failure, CustomerBasketResponse> =
        try {
            with(storefrontService.addItemToBasket(basketId, addItemToBasketRequest)) {
                when {
                    isSuccessful -> body()?.let { Right(it) } ?: Left(CantCreateUser)
                    // Unlike createBasketFromLocal, 400 and 404 here forward the server's error
                    // body, which may be an empty string.
                    code() == 400 || code() == 404 -> Left(Failure.ServerErrorWithBody(errorBody()?.string().orEmpty()))
                    code() == 401 -> Left(Failure.ServerErrorWithBody(errorBody()?.string().orEmpty()))
                    code() == 901 -> Left(Failure.NetworkConnectionError)
                    else -> {
                        Left(Failure.ServerError)
                        throw RuntimeException(
                            "Request: ${raw().request()}. Error retrieving data (Code ${code()}). Raw response: ${raw()}"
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
}
