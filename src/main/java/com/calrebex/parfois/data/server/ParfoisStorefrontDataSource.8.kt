package com.calrebex.parfois.data.server

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.functional.Either.Left
import com.calrebex.parfois.data.functional.Either.Right
import com.calrebex.parfois.data.server.storefront.StorefrontService
import com.calrebex.parfois.data.server.storefront.request.CreateFavListRequest
import com.calrebex.parfois.data.server.storefront.request.UpdateOnlineOrderRequest
import com.calrebex.parfois.data.server.storefront.response.CustomerWishlistDataResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerWishlistResponse
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderResponse
import com.calrebex.parfois.data.source.StorefrontDataSource
import com.calrebex.parfois.domain.CustomerWishList
import com.calrebex.parfois.data.toDomainWishList
import java.net.ProtocolException
import timber.log.Timber

// Online order lookup and update calls and the customer wishlist calls. Each call goes to the
// storefront service, maps the response to either a success value or a failure, and logs any
// exception it catches.
class ParfoisStorefrontDataSource(
  private val storefrontService: StorefrontService
) : StorefrontDataSource {

  /**
   * A successful response with a null body becomes Failure.ServerError. A 400 or 401 response
   * carries the error body text, or an empty string when there is none.
   */
  override suspend fun getOnlineOrderDetail(orderNo: String): Either<Failure, OnlineOrderResponse> = try {
    val response = storefrontService.getOnlineOrderDetail(orderNo)
    when {
      response.isSuccessful -> response.body()?.let { Right(it) } ?: Left(Failure.ServerError)
      response.code() == 400 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
      response.code() == 401 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
      response.code() == 901 -> Left(Failure.NetworkConnectionError)
      else -> {
        Left(Failure.ServerError)
        // This throw never leaves the method. The catch below turns it into
        // Failure.ServerErrorWithException, so callers receive a Left for any unlisted status
        // code.
        throw RuntimeException(
          "Request: ${response.raw().request()}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
        )
      }
    }
  } catch (exception: ProtocolException) {
    // A ProtocolException always maps to a fixed "InvalidAccessTokenException" body instead of the
    // exception itself. This catch must stay ahead of the general Exception catch, because the
    // first matching catch wins.
    Timber.e(exception, "ApiError: ${exception.localizedMessage}")
    Left(Failure.ServerErrorWithBody("InvalidAccessTokenException"))

  } catch (exception: Exception) {
    // This also catches the RuntimeException thrown for unlisted status codes, along with any I/O
    // or parsing error from the service call.
    Timber.e(exception, "ApiError: ${exception.localizedMessage}")
    Left(Failure.ServerErrorWithException(exception))
  }

  override suspend fun updateOnlineOrderUseCase(orderNo: String): Either<Failure, OnlineOrderResponse> = try {
    val updateOnlineOrderRequest = UpdateOnlineOrderRequest()
    // The request body is a default-constructed UpdateOnlineOrderRequest. Only the order number
    // varies between calls.
    val response = storefrontService.updateOnlineOrderUseCase(orderNo, updateOnlineOrderRequest)
    when {
      response.isSuccessful -> response.body()?.let { Right(it) } ?: Left(Failure.ServerError)
      response.code() == 400 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
      response.code() == 401 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
      response.code() == 901 -> Left(Failure.NetworkConnectionError)
      else -> {
        Left(Failure.ServerError)
        throw RuntimeException(
          "Request: ${response.raw().request()}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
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
    // Only one page is requested, starting at offset 0 with at most 200 entries. No further pages
    // are fetched here.
    val params = hashMapOf(
      "count" to "200",
      "start" to "0"
    )
    val response = storefrontService.getFavoriteProductFromRemote(customerId, params)

    when {
      // If the body is not a CustomerWishlistResponse, the cast throws ClassCastException. The
      // general catch turns that into a Left.
      response.isSuccessful -> response.body()?.let { Right((it as CustomerWishlistResponse).toDomainWishList()) } ?: Left(Failure.ServerError)
      response.code() == 400 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
      response.code() == 401 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
      response.code() == 901 -> Left(Failure.NetworkConnectionError)
      else -> {
        Left(Failure.ServerError)
        throw RuntimeException(
          "Request: ${response.raw().request()}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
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
    val createFavListRequest = CreateFavListRequest()
    val response = storefrontService.createFavoriteProductList(customerId, createFavListRequest)
    when {
      // Creating a list returns a CustomerWishlistDataResponse rather than the list wrapper used
      // by the lookup. Both map to the same CustomerWishList.
      response.isSuccessful -> response.body()?.let { Right((it as CustomerWishlistDataResponse).toDomainWishList()) } ?: Left(Failure.ServerError)
      response.code() == 400 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
      response.code() == 401 -> Left(Failure.ServerErrorWithBody(response.errorBody()?.string() ?: ""))
      response.code() == 901 -> Left(Failure.NetworkConnectionError)
      else -> {
        Left(Failure.ServerError)
        throw RuntimeException(
          "Request: ${response.raw().request()}. Error retrieving data (Code ${response.code()}). Raw response: ${response.raw()}"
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

}
