package com.calrebex.parfois.data.server

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.exception.Failure.NetworkConnectionError
import com.calrebex.parfois.data.exception.Failure.ServerError
import com.calrebex.parfois.data.exception.Failure.ServerErrorWithBody
import com.calrebex.parfois.data.exception.Failure.ServerErrorWithException
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.StorefrontService
import com.calrebex.parfois.data.server.storefront.request.ShipmentRequest
import com.calrebex.parfois.data.server.storefront.request.UpdateItemToBasketRequest
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResponse
import com.calrebex.parfois.data.server.storefront.response.ShippingMethodResultResponse
import com.calrebex.parfois.data.server.storefront.response.StorePickupResultResponse
import com.calrebex.parfois.data.source.StorefrontDataSource

import java.net.ProtocolException

import timber.log.Timber

/**
 * Turns each StorefrontService call into an Either, so failures reach callers as a Failure value
 * instead of an exception. Every method maps success, HTTP error codes and thrown exceptions the
 * same way.
 */
class ParfoisStorefrontDataSource(
    private val storefrontService: StorefrontService
) : StorefrontDataSource {

    override suspend fun deleteItemToBasket(
        basketId: String,
        itemId: String
    ): Either<Failure, CustomerBasketResponse> {
        return try {
            val response = storefrontService.deleteItemToBasket(basketId, itemId)
            if (response.isSuccessful) {
                // A successful response with no body still ends as a Left, so a Right always holds
                // a non-null response.
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)
            } else {
                when (response.code()) {
                    // The error body stream can be read only once. A missing body becomes an empty
                    // string, not null.
                    401 -> Either.Left(ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                    901 -> Either.Left(NetworkConnectionError)
                    else -> Either.Left(ServerError).also {
                        // The Left built above is never returned. This throw is caught by the
                        // generic handler below, so any other code reaches the caller as
                        // ServerErrorWithException, carrying this message with the request and the
                        // raw response.
                        throw RuntimeException(
                            "Request: ${response.raw().request}. " +
                                "Error retrieving data (Code ${response.code()}). " +
                                "Raw response: ${response.raw()}"
                        )
                    }
                }
            }
        } catch (certEx: ProtocolException) {
            // This handler must stay ahead of the Exception one. ProtocolException is itself an
            // Exception, so with the order swapped this branch would never run. It returns the
            // same Failure type a 401 does, with a fixed body text.
            Timber.e(certEx, "ApiError: ${certEx.localizedMessage}")
            Either.Left(ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (ex: Exception) {
            // Any other thrown error is logged and wrapped, so it is returned rather than
            // propagated. This includes the RuntimeException raised for unlisted codes.
            Timber.e(ex, "ApiError: ${ex.localizedMessage}")
            Either.Left(ServerErrorWithException(ex))
        }
    }

    override suspend fun updateItemToBasket(
        basketId: String,
        itemId: String,
        updateItemToBasketRequest: UpdateItemToBasketRequest
    ): Either<Failure, CustomerBasketResponse> {
        return try {
            val response =
                storefrontService.updateItemToBasket(basketId, itemId, updateItemToBasketRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)
            } else {
                // Unlike the other methods, a 400 here also passes its error body through.
                // Unlisted codes return ServerError directly, without throwing.
                when (response.code()) {
                    400 -> Either.Left(ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                    401 -> Either.Left(ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                    901 -> Either.Left(NetworkConnectionError)
                    else -> Either.Left(ServerError)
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

    override suspend fun getShippingMethods(
        basketId: String
    ): Either<Failure, ShippingMethodResultResponse> {
        return try {
            val response = storefrontService.getShippingMethods(basketId, "me")
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)
            } else {
                when (response.code()) {
                    401 -> Either.Left(ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                    901 -> Either.Left(NetworkConnectionError)
                    else -> Either.Left(ServerError).also {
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

    override suspend fun patchShippingMethod(
        basketId: String,
        shipment: ShipmentRequest
    ): Either<Failure, CustomerBasketResponse> {
        return try {
            val response = storefrontService.patchShippingMethod(basketId, "me", shipment)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)
            } else {
                when (response.code()) {
                    401 -> Either.Left(ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                    901 -> Either.Left(NetworkConnectionError)
                    else -> Either.Left(ServerError).also {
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

    override suspend fun getStorePickupById(
        storeId: String
    ): Either<Failure, StorePickupResultResponse> {
        return try {
            val response = storefrontService.getStorePickupById(storeId)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)
            } else {
                when (response.code()) {
                    901 -> Either.Left(NetworkConnectionError)
                    401 -> Either.Left(ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                    else -> Either.Left(ServerError).also {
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
}
