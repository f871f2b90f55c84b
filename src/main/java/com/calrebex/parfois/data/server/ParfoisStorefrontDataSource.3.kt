package com.calrebex.parfois.data.server

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.StorefrontService
import com.calrebex.parfois.data.server.storefront.request.NewBasketRequest
import com.calrebex.parfois.data.server.storefront.response.CatalogResultResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResponse
import com.calrebex.parfois.data.server.storefront.response.ProductDetailResultResponse
import com.calrebex.parfois.data.server.storefront.response.ProductSearchResponse
import com.calrebex.parfois.data.source.StorefrontDataSource
import java.net.ProtocolException
import timber.log.Timber

// Suspending storefront calls that forward to the service and turn each HTTP response,
// or any failure, into an Either result.
class ParfoisStorefrontDataSource(
    private val storefrontService: StorefrontService,
) : StorefrontDataSource {

    /**
     * Every call here maps results the same way. A 2xx with a body becomes Right. A 2xx with no
     * body becomes Left(CantCreateUser). 401 and 901 become their own Left values. Any other
     * status, and any exception, is handled in the catch block.
     */
    override suspend fun deleteCustomerBasket(basketId: String):
            Either<Failure, Void> {
        return try {
            val response = storefrontService.deleteCustomerBasket(basketId)
            if (response.isSuccessful) {
                // A successful response whose body() is null falls through to Left(CantCreateUser)
                // rather than Right.
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)
            } else {
                when (response.code()) {
                    // The 401 error body is read as text and passed along. It becomes an empty
                    // string when there is no error body.
                    401 -> Either.Left(
                        Failure.ServerErrorWithBody(
                            response.errorBody()?.string() ?: ""
                        )
                    )
                    // Status 901 maps to NetworkConnectionError, not to a server error.
                    901 -> Either.Left(
                        Failure.NetworkConnectionError
                    )
                    else -> {
                        // This message is thrown below and caught by this method's own catch.
                        // Every status other than 401 and 901 therefore ends as
                        // ServerErrorWithException, logged with the request and the raw response.
                        val message =
                            "Request: ${response.raw().request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
                        Either.Left(Failure.ServerError)
                        throw RuntimeException(message)
                    }
                }
            }
        } catch (ex: Exception) {
            // Catching a ProtocolException yields the fixed body text
            // "InvalidAccessTokenException", not the exception's own message.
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
     * Unlike delete, the catch here logs only ProtocolException. Any other failure becomes a plain
     * ServerError, so the thrown message for unexpected status codes is neither logged nor
     * returned.
     */
    override suspend fun getStoreCatalog(categoryId: String): Either<Failure, CatalogResultResponse> {
        return try {
            val response = storefrontService.getCategories(categoryId)
            if (response.isSuccessful) {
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
                    901 -> Either.Left(
                        Failure.NetworkConnectionError
                    )
                    else -> {
                        // In this method the thrown message ends up as a plain ServerError in the
                        // catch below, with no log line.
                        val message =
                            "Request: ${response.raw().request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
                        Either.Left(Failure.ServerError)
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
                else -> Either.Left(Failure.ServerError)
            }
        }
    }

    /**
     * The query map is forwarded unchanged. Failures other than ProtocolException come back as a
     * plain ServerError without logging, as in getStoreCatalog.
     */
    override suspend fun getProductsByQuery(queryMap: Map<String, String>): Either<Failure, ProductSearchResponse> {
        return try {
            val response = storefrontService.getProductsByQuery(queryMap)
            if (response.isSuccessful) {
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
                    901 -> Either.Left(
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
     * Both ProtocolException and other failures are logged here. Other failures keep the exception
     * in ServerErrorWithException, so the thrown status message reaches the caller.
     */
    override suspend fun getProductById(
        productCode: String,
        queryMap: Map<String, String>,
    ): Either<Failure, ProductDetailResultResponse> {
        return try {
            val response = storefrontService.getProductById(productCode, queryMap)
            if (response.isSuccessful) {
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
                    901 -> Either.Left(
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
     * The error mapping matches deleteCustomerBasket. Unexpected statuses and failures are logged
     * and returned as ServerErrorWithException.
     */
    override suspend fun createNewBasket(newBasketRequest: NewBasketRequest):
            Either<Failure, CustomerBasketResponse> {
        return try {
            val response = storefrontService.createNewBasket(newBasketRequest)
            if (response.isSuccessful) {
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
                    901 -> Either.Left(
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
}
