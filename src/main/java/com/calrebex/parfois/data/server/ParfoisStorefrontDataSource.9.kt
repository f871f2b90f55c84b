package com.calrebex.parfois.data.server

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.exception.Failure.NetworkConnectionError
import com.calrebex.parfois.data.exception.Failure.ServerError
import com.calrebex.parfois.data.exception.Failure.ServerErrorWithBody
import com.calrebex.parfois.data.exception.Failure.ServerErrorWithException
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.functional.Either.Left
import com.calrebex.parfois.data.functional.Either.Right
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePricesMessage
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePricesPercentage
import com.calrebex.parfois.data.server.genericsite.response.SalesForceSplash
import com.calrebex.parfois.data.server.storefront.StorefrontService
import com.calrebex.parfois.data.server.storefront.request.AddCustomerFavoriteRequest
import com.calrebex.parfois.data.server.storefront.response.CustomerWishListAddResponse
import com.calrebex.parfois.data.source.StorefrontDataSource
import java.net.ProtocolException
import timber.log.Timber

/**
 * Wraps StorefrontService calls so each returns Either. Network and parsing exceptions become Left
 * values, never reaching the caller.
 */
internal class ParfoisStorefrontDataSource(
        private val  storefrontService: StorefrontService
): StorefrontDataSource {

    /**
     * Adds a product to a customer's wish list. Status handling, in order: success, 400, 401, 901,
     * then everything else.
     */
    override suspend fun addCustomerWishListProduct(customerId: String, idList: String, idProduct: AddCustomerFavoriteRequest): Either<Failure, CustomerWishListAddResponse> {
        return try {
            val response = storefrontService.saveRemoteFavProducts(customerId, idList, idProduct)

            when {
                // A successful response with no body is reported as ServerError.
                response.isSuccessful -> response.body()?.let { Right(it) } ?: Left(Failure.ServerError)
                // For 400 and 401 the server's error body text is passed on, or an empty string
                // when there is no error body.
                response.code()==400-> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?:""))
                response.code()==401 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?:""))
                response.code() == 901-> Left(NetworkConnectionError)
                else -> {
                    Left(Failure.ServerError)
                    // The exception thrown here is caught by the generic handler below, so any
                    // status not matched above reaches the caller as ServerErrorWithException
                    // carrying this request, code and raw-response message.
                    throw RuntimeException("Request: " + response.raw().request + ". Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}")
                }
            }
        } catch (e: ProtocolException) {
            // ProtocolException is a subclass of Exception, so this handler must stay before the
            // generic one. It maps the exception to the fixed "InvalidAccessTokenException" marker
            // instead of a wrapped exception.
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
        }catch (e: Exception) {
            Timber.e(e, "ApiError: ${e.localizedMessage}")
            Left(Failure.ServerErrorWithException(e))
        }
    }

    /**
     * Removes an item from a customer's wish list, with the same status mapping as adding.
     */
    override suspend fun deleteCustomerWishListProduct(customerId: String, idList: String, itemId: String): Either<Failure, Void?> {
        return try {
            val response = storefrontService.deleteRemoteFavProducts(customerId, idList, itemId)

            when {
                response.isSuccessful -> response.body()?.let { Right(it) } ?: Left(Failure.ServerError)
                response.code()==400-> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?:""))
                response.code()==401 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?:""))
                response.code() == 901-> Left(NetworkConnectionError)
                else -> {
                    Left(Failure.ServerError)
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
     * Fetches price percentages for a locale. ProtocolException and other exceptions are mapped
     * without logging.
     */
    override suspend fun getPricesPercentages(locale: String): Either<Failure, SalesForcePricesPercentage> {

        return try {
            val response = storefrontService.getPricesPercentage(locale)
            when {
                response.isSuccessful -> response.body()?.let { Right(it) } ?: Left(CantCreateUser)
                // Unlike the wishlist calls, 400 and 401 here yield the fixed
                // "InvalidAccessTokenException" marker, and the server's error body is not read.
                response.code() == 400 -> Left(ServerErrorWithBody("InvalidAccessTokenException"))
                response.code() == 401 -> Left(ServerErrorWithBody("InvalidAccessTokenException"))
                response.code() == 901 -> Left(NetworkConnectionError)
                else -> {

                    Left(ServerError)
                    // The throw is caught below, so other statuses end up as
                    // ServerErrorWithException, not ServerError.
                    throw RuntimeException("Request: ${response.raw().request}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}")
                }
            }
        } catch (e: ProtocolException) {
            Left(ServerErrorWithBody("InvalidAccessTokenException"))

        } catch (e: Exception) {
            Left(ServerErrorWithException(e))
        }
    }

    /**
     * Fetches splash screen data, with the same status mapping as the price requests.
     */
    override suspend fun getSplashScreenAsync(): Either<Failure, SalesForceSplash> {
        return try{
            val response = storefrontService.getSplashScreen()
            when {
                response.isSuccessful -> response.body()?.let { Right(it) } ?: Left(CantCreateUser)
                response.code()==400-> Left(ServerErrorWithBody("InvalidAccessTokenException"))
                response.code()==401 -> Left(ServerErrorWithBody("InvalidAccessTokenException"))
                response.code() == 901-> Left(NetworkConnectionError)
                else -> {

                    Left(ServerError)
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

    override suspend fun getPricesMessage(locale: String): Either<Failure, SalesForcePricesMessage> {
        return try {
            val response = storefrontService.getPricesMessage(locale)
            when {
                response.isSuccessful -> response.body()?.let { Right(it) } ?: Left(CantCreateUser)
                response.code()==400-> Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                response.code()==401 -> Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))
                response.code() == 901-> Left(NetworkConnectionError)
                else -> {
                    Left(Failure.ServerError)
                    throw RuntimeException("Request: " + response.raw().request +". Error retrieving data (Code "+ response.code()+"). Raw response: "+ response.raw() )
                }
            }
        }
        catch(e: ProtocolException){
            Left(ServerErrorWithBody("InvalidAccessTokenException"))
        }
        catch (e: Exception) {
            Left(ServerErrorWithException(e))
        }
    }
}
