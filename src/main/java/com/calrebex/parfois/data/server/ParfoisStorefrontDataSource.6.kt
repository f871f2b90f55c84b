package com.calrebex.parfois.data.server

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.StorefrontService
import com.calrebex.parfois.data.server.storefront.request.CustomerInfoRequest
import com.calrebex.parfois.data.server.storefront.response.CustomerInfoAddressesResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerInfoResponse
import com.calrebex.parfois.data.source.StorefrontDataSource
import java.net.ProtocolException
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

// Suspending customer calls: reading customer info, editing customer info, adding an address and
// editing an address, each mapping the service response or its failure to an Either.
class ParfoisStorefrontDataSource constructor(
        private val storefrontService: StorefrontService
): StorefrontDataSource {

    // -------------------- Customer Info --------------------

    override suspend fun getCustomerInfo(customerId: String): Either<Failure, CustomerInfoResponse> {
        // Assigned only inside the try. Every catch returns, so past this block the response is
        // always set.
        val response: Response<CustomerInfoResponse>
        try {
            response = storefrontService.getCustomerInfo(customerId = customerId, params = "addresses")
        } catch (e: ProtocolException) {
            // A ProtocolException from the call itself is always reported with the fixed body
            // "InvalidAccessTokenException" rather than the exception, so callers can match on
            // that string.
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithBody(errorBody = "InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithException(e = e))
        }
        try {
            when (response.isSuccessful) {
                // A successful status whose body is null, as Retrofit gives for 204 or 205,
                // becomes ServerError and never a Right.
                true -> return response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(Failure.ServerError)
                false -> return when (response.code()) {
                    // The error body is read as a string here, which consumes it. A missing body
                    // gives an empty string. 400 and 401 are mapped the same way.
                    400 -> Either.Left(Failure.ServerErrorWithBody(errorBody = response.errorBody()?.string() ?: ""))
                    401 -> Either.Left(Failure.ServerErrorWithBody(errorBody = response.errorBody()?.string() ?: ""))
                    // 901 is not a standard HTTP status. It is mapped to NetworkConnectionError as
                    // the service reports it.
                    901 -> Either.Left(Failure.NetworkConnectionError)
                    else -> {
                        Either.Left(Failure.ServerError)
                        // Any status other than 400, 401 or 901 throws here, and the catch below
                        // turns it into ServerErrorWithException, so the caller receives this
                        // exception and its message holding the request, the status code and the
                        // raw response.
                        throw RuntimeException("Request: " + response.raw().request() + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw())
                    }
                }
            }
        } catch (e: ProtocolException) {
            // This catch also covers ProtocolException thrown while reading the error body. It
            // maps to the same fixed body as a failed call.
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithBody(errorBody = "InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            // Covers body-reading failures and the exception thrown for unmapped status codes.
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithException(e = e))
        }
    }

    // -------------------- Edit Customer Info --------------------

    override suspend fun editCustomerInfo(
            customerId: String,
            customerInfoRequest: CustomerInfoRequest
    ): Either<Failure, CustomerInfoResponse> {
        val response: Response<CustomerInfoResponse>
        try {
            // The request and response are handled the same way as in getCustomerInfo. Only the
            // call and the response type differ.
            response = storefrontService.editCustomerInfo(customerId = customerId, customerInfoRequest = customerInfoRequest)
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithBody(errorBody = "InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithException(e = e))
        }
        try {
            when (response.isSuccessful) {
                true -> return response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(Failure.ServerError)
                false -> return when (response.code()) {
                    400 -> Either.Left(Failure.ServerErrorWithBody(errorBody = response.errorBody()?.string() ?: ""))
                    401 -> Either.Left(Failure.ServerErrorWithBody(errorBody = response.errorBody()?.string() ?: ""))
                    901 -> Either.Left(Failure.NetworkConnectionError)
                    else -> {
                        Either.Left(Failure.ServerError)
                        // As in getCustomerInfo, this throw ends in the catch below and becomes
                        // ServerErrorWithException.
                        throw RuntimeException("Request: " + response.raw().request() + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw())
                    }
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithBody(errorBody = "InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithException(e = e))
        }
    }

    // -------------------- Add Customer Address --------------------

    override suspend fun addCustomerAddress(
            customerId: String,
            customerAddress: CustomerInfoAddressesResponse
    ): Either<Failure, CustomerInfoAddressesResponse> {
        val response: Response<CustomerInfoAddressesResponse>
        try {
            // The address sent is the response type itself, and the created address comes back in
            // the same type.
            response = storefrontService.addCustomerAddress(customerId = customerId, customerAddress = customerAddress)
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithBody(errorBody = "InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithException(e = e))
        }
        try {
            when (response.isSuccessful) {
                true -> return response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(Failure.ServerError)
                false -> return when (response.code()) {
                    400 -> Either.Left(Failure.ServerErrorWithBody(errorBody = response.errorBody()?.string() ?: ""))
                    401 -> Either.Left(Failure.ServerErrorWithBody(errorBody = response.errorBody()?.string() ?: ""))
                    901 -> Either.Left(Failure.NetworkConnectionError)
                    else -> {
                        Either.Left(Failure.ServerError)
                        // Unmapped status codes end up as ServerErrorWithException through the
                        // catch below.
                        throw RuntimeException("Request: " + response.raw().request() + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw())
                    }
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithBody(errorBody = "InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithException(e = e))
        }
    }

    // -------------------- Edit Customer Address --------------------

    override suspend fun editCustomerAddress(
            customerId: String,
            addressId: String,
            customerAddress: CustomerInfoAddressesResponse
    ): Either<Failure, CustomerInfoAddressesResponse> {
        val response: Response<CustomerInfoAddressesResponse>
        try {
            // The address is identified by addressId within customerId. The failure mapping
            // matches the other calls.
            response = storefrontService.editCustomerAddress(
                    customerId = customerId,
                    addressId = addressId,
                    customerAddress = customerAddress
            )
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithBody(errorBody = "InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithException(e = e))
        }
        try {
            when (response.isSuccessful) {
                true -> return response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(Failure.ServerError)
                false -> return when (response.code()) {
                    400 -> Either.Left(Failure.ServerErrorWithBody(errorBody = response.errorBody()?.string() ?: ""))
                    401 -> Either.Left(Failure.ServerErrorWithBody(errorBody = response.errorBody()?.string() ?: ""))
                    901 -> Either.Left(Failure.NetworkConnectionError)
                    else -> {
                        Either.Left(Failure.ServerError)
                        // Unmapped status codes end up as ServerErrorWithException through the
                        // catch below.
                        throw RuntimeException("Request: " + response.raw().request() + ". Error retrieving data (Code " + response.code() + "). Raw response: " + response.raw())
                    }
                }
            }
        } catch (e: ProtocolException) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithBody(errorBody = "InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithException(e = e))
        }
    }

}
