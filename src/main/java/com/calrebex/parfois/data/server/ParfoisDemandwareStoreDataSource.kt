/*
 * Adapts each call on an injected DemandwareStoreService to the DemandwareStoreDataSource
 * contract, turning every HTTP outcome into an Either: Right with the parsed body, or Left with a
 * Failure, so callers never see an exception. Every method follows one path. It awaits the suspend
 * service call, returns the body on a 2xx status and maps a few listed status codes to specific
 * Failure values. For any other code it builds a RuntimeException that the method's own catch
 * turns into Failure.ServerErrorWithException. The methods differ in two ways: whether a bodiless
 * success gives CantCreateUser or Failure.ServerError, and whether 400 and 401 carry a fixed
 * marker text or the server's error body. The class keeps no state besides the service reference,
 * so the calls do not depend on each other's order.
 */
package com.calrebex.parfois.data.server

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.demandwarestore.DemandwareStoreService
import com.calrebex.parfois.data.server.demandwarestore.request.CancelOrderRequest
import com.calrebex.parfois.data.server.demandwarestore.request.DropinConfigRequest
import com.calrebex.parfois.data.server.demandwarestore.request.DropinPaymentDetailsRequest
import com.calrebex.parfois.data.server.demandwarestore.request.DropinPaymentRequest
import com.calrebex.parfois.data.server.demandwarestore.request.MakePaymentRequest
import com.calrebex.parfois.data.server.demandwarestore.request.PasswordChangeRequest
import com.calrebex.parfois.data.server.demandwarestore.request.StatusPaymentRequest
import com.calrebex.parfois.data.server.demandwarestore.request.StoreOrderRequest
import com.calrebex.parfois.data.server.demandwarestore.request.TokenVerifyRequest
import com.calrebex.parfois.data.server.demandwarestore.response.CancelOrderResponse
import com.calrebex.parfois.data.server.demandwarestore.response.NifMandatoryResponse
import com.calrebex.parfois.data.server.demandwarestore.response.PasswordChangeResponse
import com.calrebex.parfois.data.server.demandwarestore.response.PaymentGatewayResponse
import com.calrebex.parfois.data.server.demandwarestore.response.StatusPaymentResponse
import com.calrebex.parfois.data.server.demandwarestore.response.StoreOrderErrorResponse
import com.calrebex.parfois.data.server.demandwarestore.response.StoreOrderResponse
import com.calrebex.parfois.data.server.demandwarestore.response.dropin.DropinConfigResponse
import com.calrebex.parfois.data.server.demandwarestore.response.dropin.DropinPaymentResponse
import com.calrebex.parfois.data.server.storefront.response.OrderInvoiceResponse
import com.calrebex.parfois.data.server.storefront.response.StorePickupResultResponse
import com.calrebex.parfois.data.source.DemandwareStoreDataSource

import java.net.ProtocolException

import javax.inject.Inject

import timber.log.Timber

class ParfoisDemandwareStoreDataSource
@Inject constructor(private val demandwareStoreService: DemandwareStoreService) : DemandwareStoreDataSource {

    // Returns Right with the PaymentGatewayResponse on a 2xx status with a parsed body. A 2xx with
    // no body, for example a 204, gives Left(CantCreateUser) instead of a null Right.
    override suspend fun makePayment(makePaymentRequest: MakePaymentRequest): Either<Failure, PaymentGatewayResponse> {
        return try {
            // The coroutine suspends here until the service answers. A network or parsing failure
            // thrown from this call skips the status checks entirely and lands in one of the catch
            // blocks below.
            val response = demandwareStoreService.makePayment(makePaymentRequest)
            // isSuccessful is true for codes 200 to 299. Any code outside that range goes to the
            // when on response.code().
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)

            } else when (response.code()) {
                // 400 and 401 both collapse to the same fixed marker text rather than the server's
                // error body, so a caller cannot tell the two codes apart from the Failure alone.
                400 -> Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                401 -> Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                // 901 is matched as a status code on the response itself and mapped to
                // NetworkConnectionError, not to a server failure.
                901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    // Any unlisted code, for example 500, is reported by throwing. The message
                    // carries the request and the raw response. This method's own catch
                    // (Exception) catches it and returns Left(ServerErrorWithException), so
                    // nothing escapes to the caller.
                    throw RuntimeException(
                        ("Request: " + response.raw().request
                                + ". Error retrieving data (Code " + response.code()
                                + "). Raw response: " + response.raw())
                    )
                }
            }
        } catch (error: ProtocolException) {
            // ProtocolException is also an Exception, so this clause must stay above the general
            // one. Moved below it, the clause would never run, and such errors would come back as
            // ServerErrorWithException instead of the fixed marker text.
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (error: Exception) {
            // Catches everything else, including the RuntimeException thrown for unlisted codes.
            // It logs the error through Timber and wraps it so the caller can still inspect the
            // original exception.
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithException(error))
        }
    }

    // Same mapping as makePayment: a bodiless success gives Left(CantCreateUser), 400 and 401 give
    // the fixed marker, 901 gives NetworkConnectionError, and every other code ends as
    // ServerErrorWithException.
    override suspend fun statusPayment(statusPaymentRequest: StatusPaymentRequest): Either<Failure, StatusPaymentResponse> {
        return try {
            val response = demandwareStoreService.statusPayment(statusPaymentRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)

            } else when (response.code()) {
                400 -> Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                401 -> Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    // Traced for a 503: the code is not 400, 401 or 901, so this throw runs, the
                    // catch below logs it, and the method returns
                    // Left(ServerErrorWithException(error)).
                    throw RuntimeException(
                        ("Request: " + response.raw().request
                                + ". Error retrieving data (Code " + response.code()
                                + "). Raw response: " + response.raw())
                    )
                }
            }
        } catch (error: ProtocolException) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (error: Exception) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithException(error))
        }
    }

    // On success the result type is StoreOrderErrorResponse, and the body is passed through as
    // Right without its contents being examined. Any error meaning inside that body is left for
    // the caller to read.
    override suspend fun addTicketsUser(storeOrderRequest: StoreOrderRequest): Either<Failure, StoreOrderErrorResponse> {
        return try {
            val response = demandwareStoreService.addTicketsUser(storeOrderRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)

            } else when (response.code()) {
                400 -> Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                401 -> Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException(
                        ("Request: " + response.raw().request
                                + ". Error retrieving data (Code " + response.code()
                                + "). Raw response: " + response.raw())
                    )
                }
            }
        } catch (error: ProtocolException) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (error: Exception) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithException(error))
        }
    }

    // The body is a whole list, returned as parsed, so a Right may hold an empty list. Only a
    // missing body gives Left(CantCreateUser).
    override suspend fun getTicketsUser(storeOrderRequest: StoreOrderRequest): Either<Failure, List<StoreOrderResponse>> {
        return try {
            val response = demandwareStoreService.getTicketsUser(storeOrderRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)

            } else when (response.code()) {
                400 -> Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                401 -> Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException(
                        ("Request: " + response.raw().request
                                + ". Error retrieving data (Code " + response.code()
                                + "). Raw response: " + response.raw())
                    )
                }
            }
        } catch (error: ProtocolException) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (error: Exception) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithException(error))
        }
    }

    // Takes the same StoreOrderRequest type as addTicketsUser and getTicketsUser. Only the service
    // method differs, and its result mapping matches addTicketsUser's exactly.
    override suspend fun deleteTicketsUser(storeOrderRequest: StoreOrderRequest): Either<Failure, StoreOrderErrorResponse> {
        return try {
            val response = demandwareStoreService.deleteTicketsUser(storeOrderRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)

            } else when (response.code()) {
                400 -> Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                401 -> Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException(
                        ("Request: " + response.raw().request
                                + ". Error retrieving data (Code " + response.code()
                                + "). Raw response: " + response.raw())
                    )
                }
            }
        } catch (error: ProtocolException) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (error: Exception) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithException(error))
        }
    }

    // Sends only the postal code. Unlike the ticket methods, a 2xx without a body yields
    // Left(Failure.ServerError) rather than CantCreateUser.
    override suspend fun getNifIsMandatory(postalCode: String): Either<Failure, NifMandatoryResponse> {
        return try {
            val response = demandwareStoreService.getNifIsMandatory(postalCode)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(Failure.ServerError)

            } else when (response.code()) {
                400 -> Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                401 -> Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                901 -> Either.Left(Failure.NetworkConnectionError)
                // Code 1 is the one extra branch in this method. It reads the error body as text
                // through string(), which consumes the OkHttp body, and falls back to an empty
                // text when there is no error body.
                1 -> Either.Left(
                    Failure.ServerErrorWithBody(
                        response.errorBody()?.string() ?: ""
                    )
                )
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException(
                        ("Request: " + response.raw().request
                                + ". Error retrieving data (Code " + response.code()
                                + "). Raw response: " + response.raw())
                    )
                }
            }
        } catch (error: ProtocolException) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (error: Exception) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithException(error))
        }
    }

    // Success carries no data, only the fact that the call went through. 400 and 401 here return
    // the server's error body text, unlike the fixed marker used by the payment and ticket
    // methods.
    override suspend fun notifyAccountDeleted(customerEmail: String, token: String): Either<Failure, Void> {
        return try {
            // The JSON body is a plain map with two keys: "device", fixed to "ANDROID", and
            // "customer_email", taken from the argument. token is handed to the service unchanged.
            val rawJsonBody: MutableMap<String, String> = HashMap()
            rawJsonBody["device"] = "ANDROID"
            rawJsonBody["customer_email"] = customerEmail
            val response = demandwareStoreService.notifyAccountDeleted(token, rawJsonBody)
            // The success type is Void, whose body is always null, so any successful response is
            // returned as Right holding that null body.
            if (response.isSuccessful) {
                // The cast is needed because Right(response.body()) infers a nullable type, which
                // does not match the declared Either<Failure, Void>. The suppression only silences
                // the compiler warning for that cast.
                @Suppress("UNCHECKED_CAST")
                val success = Either.Right(response.body()) as Either<Failure, Void>
                success

            } else
                when (response.code()) {
                    // Each branch reads the error body at most once. This matters because string()
                    // drains the body, and a second read on the same response would find it
                    // consumed.
                    400 -> Either.Left(
                        Failure.ServerErrorWithBody(
                            response.errorBody()?.string() ?: ""
                        )
                    )
                    401 -> Either.Left(
                        Failure.ServerErrorWithBody(
                            response.errorBody()?.string() ?: ""
                        )
                    )
                    901 -> Either.Left(Failure.NetworkConnectionError)
                    else -> {
                        Either.Left(Failure.ServerError)
                        throw RuntimeException(
                            ("Request: " + response.raw().request
                                    + ". Error retrieving data (Code " + response.code()
                                    + "). Raw response: " + response.raw())
                        )
                    }
                }
        } catch (error: ProtocolException) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (error: Exception) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithException(error))
        }
    }

    // The query map goes to the service unchanged. Only 401 and 901 have their own branches, so a
    // 400 here falls to the else branch and returns as ServerErrorWithException, not as body text.
    // A bodiless success gives Left(CantCreateUser).
    override suspend fun getStoresPickup(queryMap: Map<String, String>): Either<Failure, StorePickupResultResponse> {
        return try {
            val response = demandwareStoreService.getStoresPickup(queryMap)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(CantCreateUser)

            } else when (response.code()) {
                401 -> Either.Left(
                    Failure.ServerErrorWithBody(
                        response.errorBody()?.string() ?: ""
                    )
                )
                901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException(
                        ("Request: " + response.raw().request
                                + ". Error retrieving data (Code " + response.code()
                                + "). Raw response: " + response.raw())
                    )
                }
            }
        } catch (error: ProtocolException) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (error: Exception) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithException(error))
        }
    }

    // Same error layout as getStoresPickup: 401 returns the error body text, 901 returns
    // NetworkConnectionError, and anything else is thrown. A 2xx without a body, however, gives
    // Left(Failure.ServerError).
    override suspend fun accountPasswordChange(passwordChangeRequest: PasswordChangeRequest): Either<Failure, PasswordChangeResponse> {
        return try {
            val response = demandwareStoreService.accountPasswordChange(passwordChangeRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(Failure.ServerError)

            } else when (response.code()) {
                401 -> Either.Left(
                    Failure.ServerErrorWithBody(
                        response.errorBody()?.string() ?: ""
                    )
                )
                901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException(
                        ("Request: " + response.raw().request
                                + ". Error retrieving data (Code " + response.code()
                                + "). Raw response: " + response.raw())
                    )
                }
            }
        } catch (error: ProtocolException) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (error: Exception) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithException(error))
        }
    }

    // Returns the same PasswordChangeResponse type as accountPasswordChange and maps errors the
    // same way. For example, a 403 has no branch, so it is thrown, caught below and returned as
    // Left(ServerErrorWithException).
    override suspend fun passwordTokenVerify(verifyRequest: TokenVerifyRequest): Either<Failure, PasswordChangeResponse> {
        return try {
            val response = demandwareStoreService.passwordTokenVerify(verifyRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(Failure.ServerError)

            } else when (response.code()) {
                401 -> Either.Left(
                    Failure.ServerErrorWithBody(
                        response.errorBody()?.string() ?: ""
                    )
                )
                901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException(
                        ("Request: " + response.raw().request
                                + ". Error retrieving data (Code " + response.code()
                                + "). Raw response: " + response.raw())
                    )
                }
            }
        } catch (error: ProtocolException) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (error: Exception) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithException(error))
        }
    }

    // Both token and source are passed to the service unchanged. 400 and 401 return the server's
    // error text, and a missing success body returns Failure.ServerError.
    override suspend fun getOrderInvoice(
        token: String,
        source: String
    ): Either<Failure, OrderInvoiceResponse> {
        return try {
            val response = demandwareStoreService.getOrderInvoice(token, source)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(Failure.ServerError)

            } else when (response.code()) {
                // string() reads the whole error body into memory and consumes it. After this, the
                // text cannot be read again from this response.
                400 -> Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))

                401 -> Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))

                901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException(
                        ("Request: " + response.raw().request
                                + ". Error retrieving data (Code " + response.code()
                                + "). Raw response: " + response.raw())
                    )
                }
            }
        } catch (error: ProtocolException) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (error: Exception) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithException(error))
        }
    }

    // Follows the error-text mapping of getOrderInvoice: 400 and 401 carry the server's message,
    // 901 is a network failure, and a bodiless success is Failure.ServerError.
    override suspend fun getDropinConfig(dropinConfigRequest: DropinConfigRequest): Either<Failure, DropinConfigResponse> {
        return try {
            val response = demandwareStoreService.getDropinConfig(dropinConfigRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(Failure.ServerError)

            } else when (response.code()) {
                400 -> Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                401 -> Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    // A thrown exception here never reaches the caller. It is caught by the
                    // general handler at the end of this method and turned into
                    // Left(ServerErrorWithException).
                    throw RuntimeException(
                        ("Request: " + response.raw().request
                                + ". Error retrieving data (Code " + response.code()
                                + "). Raw response: " + response.raw())
                    )
                }
            }
        } catch (error: ProtocolException) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (error: Exception) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithException(error))
        }
    }

    // Returns the same DropinPaymentResponse type as processDropinPaymentDetails, and both use
    // identical error mapping, so a caller can handle the two results with the same code.
    override suspend fun makeDropinPayment(dropinPaymentRequest: DropinPaymentRequest): Either<Failure, DropinPaymentResponse> {
        return try {
            val response = demandwareStoreService.makeDropinPayment(dropinPaymentRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(Failure.ServerError)

            } else when (response.code()) {
                400 -> Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                401 -> Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
                901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException(
                        ("Request: " + response.raw().request
                                + ". Error retrieving data (Code " + response.code()
                                + "). Raw response: " + response.raw())
                    )
                }
            }
        } catch (error: ProtocolException) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (error: Exception) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithException(error))
        }
    }

    // Sends the details request to the service unchanged. A missing body on a 2xx yields
    // Failure.ServerError, never a Right holding null.
    override suspend fun processDropinPaymentDetails(
        dropinPaymentDetailsRequest: DropinPaymentDetailsRequest
    ): Either<Failure, DropinPaymentResponse> {
        return try {
            val response = demandwareStoreService.processDropinPaymentDetails(dropinPaymentDetailsRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(Failure.ServerError)

            } else when (response.code()) {
                400 -> Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))

                401 -> Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))

                901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException(
                        ("Request: " + response.raw().request
                                + ". Error retrieving data (Code " + response.code()
                                + "). Raw response: " + response.raw())
                    )
                }
            }
        } catch (error: ProtocolException) {
            // A ProtocolException is reported with the fixed marker text, not with its own
            // message. Its message survives only in the Timber log line.
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (error: Exception) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithException(error))
        }
    }

    // Uses error-body text for 400 and 401, as the drop-in and invoice methods do. An unexpected
    // code such as 409 becomes an exception, which is caught a few lines below and returned as
    // Left(ServerErrorWithException).
    override suspend fun cancelOrder(cancelOrderRequest: CancelOrderRequest): Either<Failure, CancelOrderResponse> {
        return try {
            val response = demandwareStoreService.cancelOrder(cancelOrderRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(Failure.ServerError)

            } else when (response.code()) {
                400 -> Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))

                401 -> Either.Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))

                901 -> Either.Left(Failure.NetworkConnectionError)
                else -> {
                    Either.Left(Failure.ServerError)
                    throw RuntimeException(
                        ("Request: " + response.raw().request
                                + ". Error retrieving data (Code " + response.code()
                                + "). Raw response: " + response.raw())
                    )
                }
            }
        } catch (error: ProtocolException) {
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        } catch (error: Exception) {
            // Last fallback for this method. Any failure not matched above, including the one
            // thrown for an unlisted status code, is logged and returned wrapped in
            // ServerErrorWithException.
            Timber.e(error, "ApiError: " + error.localizedMessage)
            Either.Left(Failure.ServerErrorWithException(error))
        }
    }
}
