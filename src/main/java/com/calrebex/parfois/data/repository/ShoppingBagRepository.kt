/*
 * Keeps the shopping basket in step between the storefront service and local storage, and also
 * fetches a cart message through a separate remote search. Most basket calls read the basket id
 * saved locally, call the storefront, and on success save the returned basket locally before
 * mapping it to a domain CustomerBasket. That mapping uses the locale built from the stored
 * country. createBasket decides whether to rebuild the basket from the cached local copy, first
 * stripping or patching it when asked, or to create a new one. saveBasketId must run before any
 * call that reads the basket id, because those calls force-unwrap it.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.functional.fold
import com.calrebex.parfois.data.functional.map
import com.calrebex.parfois.data.server.genericsite.request.SalesForceBoolFilter
import com.calrebex.parfois.data.server.genericsite.request.SalesForceBoolQuery
import com.calrebex.parfois.data.server.genericsite.request.SalesForceCustomObjectRequest
import com.calrebex.parfois.data.server.genericsite.request.SalesForceFilter
import com.calrebex.parfois.data.server.genericsite.request.SalesForceFilteredQuery
import com.calrebex.parfois.data.server.genericsite.request.SalesForceFilters
import com.calrebex.parfois.data.server.genericsite.request.SalesForceMust
import com.calrebex.parfois.data.server.genericsite.request.SalesForceQuery
import com.calrebex.parfois.data.server.genericsite.request.SalesForceQueryFiltered
import com.calrebex.parfois.data.server.genericsite.request.SalesForceRangeFilter
import com.calrebex.parfois.data.server.genericsite.request.SalesForceTermQuery
import com.calrebex.parfois.data.server.storefront.request.AddItemToBasketRequest
import com.calrebex.parfois.data.server.storefront.request.NewBasketPaymentInstruments
import com.calrebex.parfois.data.server.storefront.request.NewBasketRequest
import com.calrebex.parfois.data.server.storefront.request.UpdateItemToBasketRequest
import com.calrebex.parfois.data.server.storefront.response.BasketResultPaymentInstrumentsResponse
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketCustomerInfoResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketPaymentInstrumentsResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResponse
import com.calrebex.parfois.data.source.LocalDataSource
import com.calrebex.parfois.data.source.RemoteDataSource
import com.calrebex.parfois.data.source.StorefrontDataSource
import com.calrebex.parfois.data.toDomainCartMessage
import com.calrebex.parfois.data.toDomainCustomerBasket
import com.calrebex.parfois.data.toDomainProductDetailList
import com.calrebex.parfois.domain.CartMessage
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.products.ProductDetail

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

/**
 * Stored country and session data in localDataSource drive currency, locale and customer id, with
 * fallbacks of "EUR", "es_ES" and an empty customer id when nothing is stored.
 */
class ShoppingBagRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val storefrontDataSource: StorefrontDataSource,
    val localDataSource: LocalDataSource
) {
    /**
     * Only clears the local cached copy; the remote basket is left alone (deleteCustomerBasket
     * handles that).
     */
    fun deleteLocalCustomerBasket() = localDataSource.deleteLocalCustomerBasket()

    suspend fun getCustomerBasket(): Either<Failure, BasketResultResponse?> {
        // Without a stored session the lookup runs with an empty customer id.
        val customerId = localDataSource.retrieveStorefrontSession()?.customerId ?: ""
        val responseEither = storefrontDataSource.getCustomerBasket(customerId)
        return responseEither.fold({
            Either.Left(it)
        }, {
            // The customer may own several baskets; only the first is returned, and the result is
            // null when the list is missing or empty.
            Either.Right(it.baskets?.firstOrNull())
        })
    }

    suspend fun patchCustomerBasket(basketId: String): Either<Failure, CustomerBasket> {
        val currency = localDataSource.retrieveCountry()?.currency ?: "EUR"
        // The patch body carries just the id, currency, locale code and a single "Adyen" payment
        // instrument, so other basket fields are not sent.
        val basketResultPaymentInstrument = listOf(BasketResultPaymentInstrumentsResponse("Adyen"))
        val basket =
            BasketResultResponse(basketId, currency, basketResultPaymentInstrument, getLocaleCode())
        val responseEither = storefrontDataSource.patchCustomerBasket(basket)
        return responseEither.fold({
            Either.Left(it)
        }, {
            localDataSource.saveLocalCustomerBasket(it)
            Either.Right(it.toDomainCustomerBasket(locale))
        })
    }

    suspend fun getBasketById(): Either<Failure, CustomerBasket> {
        // Throws if no basket id has been saved yet; the same holds for the other calls that read
        // it this way.
        val basketId = localDataSource.retrieveBasketId()!!
        val responseEither = storefrontDataSource.getBasketById(basketId)
        return responseEither.fold({
            Either.Left(it)
        }, {
            localDataSource.saveLocalCustomerBasket(it)
            Either.Right(it.toDomainCustomerBasket(locale))
        })
    }

    suspend fun deleteCustomerBasket(): Either<Failure, Void?> {
        val basketId = localDataSource.retrieveBasketId()!!
        val responseEither = storefrontDataSource.deleteCustomerBasket(basketId)
        // A deleted remote basket is not removed from the local cache here; callers pair this with
        // deleteLocalCustomerBasket if needed.
        return responseEither.fold({
            Either.Left(it)
        }, {
            Either.Right(it)
        })
    }

    suspend fun getProductDetailByCode(productCode: String): Either<Failure, List<ProductDetail>> {
        val queryParams = HashMap<String, String>()
        // Asks the storefront to inline these related resources in one response rather than
        // needing follow-up requests.
        queryParams["expand"] =
            "availability, bundled_products, links, promotions, options, images, prices, variations, set_products, recommendations"
        val currency = localDataSource.retrieveCountry()?.currency ?: "EUR"
        queryParams["currency"] = currency
        queryParams["all_images"] = "true"

        val responseEither = storefrontDataSource.getProductById(productCode, queryParams)
        return responseEither.fold({
            Either.Left(it)
        }, {
            Either.Right(
                it.toDomainProductDetailList(locale)
            )
        })
    }

    /**
     * Rebuilt on every read from the stored locale, which is expected in "language_COUNTRY" form:
     * "pt_PT" yields Locale("pt", "PT"). With no stored country it falls back to es/ES.
     */
    val locale: Locale
        get() {
            val language = localDataSource.retrieveCountry()?.locale?.split("_")
                ?.get(0) ?: "es"
            val country = localDataSource.retrieveCountry()?.locale?.split("_")
                ?.get(1) ?: "ES"
            return Locale(language, country)
        }

    /**
     * fromLogin takes precedence over needPatch when both are true. With no cached basket, both
     * flags are ignored and a fresh basket is created.
     */
    suspend fun createBasket(fromLogin: Boolean, needPatch: Boolean): Either<Failure, CustomerBasket> {
        val localBasket = localDataSource.retrieveLocalCustomerBasket()
        return if (localBasket != null) {
            when {
                // Login drops addresses, shipping choice, store pickup and customer email from the
                // cached basket before sending it, so the new basket does not carry them over.
                fromLogin -> createBasketFromLocal(localBasketWithoutAddresses(localBasket))
                needPatch -> createBasketFromLocal(localBasketWithPatch(localBasket))
                else -> createBasketFromLocal(localBasket)
            }
        } else {
            createNewBasket()
        }
    }

    /**
     * Starts from a default payment instrument and the stored currency and locale; the created
     * basket is cached locally on success.
     */
    private suspend fun createNewBasket(): Either<Failure, CustomerBasket> {
        val currency = localDataSource.retrieveCountry()?.currency ?: "EUR"
        val newBasketPaymentInstrument = listOf(NewBasketPaymentInstruments())
        val newBasket = NewBasketRequest(
            currency = currency,
            paymentInstruments = newBasketPaymentInstrument,
            locale = getLocaleCode()
        )
        val responseEither = storefrontDataSource.createNewBasket(newBasket)
        return responseEither.fold({
            Either.Left(it)
        }, {
            localDataSource.saveLocalCustomerBasket(it)
            Either.Right(it.toDomainCustomerBasket(locale))
        })
    }

    /**
     * Recreates a remote basket from a cached copy, caches what the server returns and then marks
     * whether billing and shipping match.
     */
    private suspend fun createBasketFromLocal(localCustomerBasket: CustomerBasketResponse): Either<Failure, CustomerBasket> {
        val responseEither = storefrontDataSource.createBasketFromLocal(localCustomerBasket)
        return responseEither.fold({
            Either.Left(it)
        }, {
            localDataSource.saveLocalCustomerBasket(it)
            val basket = it.toDomainCustomerBasket(locale)

            // The comparison uses the request basket, not the response, and requires at least one
            // shipment. Two null ids also count as equal, so a basket stripped by
            // localBasketWithoutAddresses always ends up with sameAddresses true.
            if (localCustomerBasket.billingAddress?.id == localCustomerBasket.shipments.first().shippingAddress?.id) {
                basket.sameAddresses = true
            }

            Either.Right(basket)
        })
    }

    suspend fun addItemToBasket(addItemToBasketRequest: AddItemToBasketRequest): Either<Failure, CustomerBasket> {
        val basketId = localDataSource.retrieveBasketId()!!
        val responseEither = storefrontDataSource.addItemToBasket(basketId, addItemToBasketRequest)
        return responseEither.fold({
            Either.Left(it)
        }, {
            localDataSource.saveLocalCustomerBasket(it)
            Either.Right(it.toDomainCustomerBasket(locale))
        })
    }

    suspend fun updateItemToBasket(itemId: String, updateItemToBasketRequest: UpdateItemToBasketRequest): Either<Failure, CustomerBasket> {
        val basketId = localDataSource.retrieveBasketId()!!
        val responseEither = storefrontDataSource.updateItemToBasket(basketId, itemId, updateItemToBasketRequest)
        return responseEither.fold({
            Either.Left(it)
        }, {
            localDataSource.saveLocalCustomerBasket(it)
            Either.Right(it.toDomainCustomerBasket(locale))
        })
    }

    suspend fun deleteItemToBasket(itemId: String): Either<Failure, CustomerBasket> {
        val basketId = localDataSource.retrieveBasketId()!!
        val responseEither = storefrontDataSource.deleteItemToBasket(basketId, itemId)
        return responseEither.fold({
            Either.Left(it)
        }, {
            localDataSource.saveLocalCustomerBasket(it)
            Either.Right(it.toDomainCustomerBasket(locale))
        })
    }

    /**
     * Asks for enabled cart messages whose c_locale matches the current locale code. Two range
     * filters on c_dateStart and c_dateEnd, each anchored at the current UTC timestamp and
     * combined with "and", further restrict the results.
     */
    suspend fun getCartMessage(): Either<Failure, CartMessage?> {
        val salesForceCustomObjectRequest = SalesForceCustomObjectRequest(
            query = SalesForceQueryFiltered(SalesForceFilteredQuery(SalesForceQuery(
                SalesForceBoolQuery(listOf(
                    SalesForceMust(SalesForceTermQuery(
                        listOf("c_enabled"),
                        "is",
                        listOf(true)
                    )),
                    SalesForceMust(SalesForceTermQuery(
                        listOf("c_locale"),
                        "one_of",
                        listOf(getLocaleCode())
                    ))
                ))
            ),
                SalesForceFilter(SalesForceBoolFilter("and", listOf(
                    SalesForceFilters(SalesForceRangeFilter("c_dateStart", null, currentDate)),
                    SalesForceFilters(SalesForceRangeFilter("c_dateEnd", currentDate, null))
                )))))
        )
        val responseEither = remoteDataSource.getCartMessageAsync(salesForceCustomObjectRequest)
        // Failures pass through unchanged, and a response with no hits maps to Right(null).
        return responseEither.map {
            it.hits?.toDomainCartMessage()
        }
    }

    /**
     * Falls back to "es_ES", which matches the fallback language and country used by locale.
     */
    private fun getLocaleCode(): String{
        return localDataSource.retrieveCountry()?.locale ?: "es_ES"
    }

    /**
     * Mutates the passed basket in place and returns it. Email is replaced with an empty string
     * rather than null, and only the first shipment is cleared, so the basket needs at least one
     * shipment.
     */
    private fun localBasketWithoutAddresses(localCustomerBasket: CustomerBasketResponse): CustomerBasketResponse {
        localCustomerBasket.billingAddress = null
        localCustomerBasket.customerInfo = CustomerBasketCustomerInfoResponse(email = "")
        localCustomerBasket.shipments.first().shippingAddress = null
        localCustomerBasket.shipments.first().shippingMethod = null
        localCustomerBasket.shipments.first().fromStoreId = null
        // Resets the basket locale to the current one so the rebuilt basket matches the stored
        // country.
        localCustomerBasket.basketLocale = getLocaleCode()
        return localCustomerBasket
    }

    /**
     * Also mutates in place. With cached locale "es_ES" and current "pt_PT", the locale is updated
     * and billing address, shipping address and shipping method are cleared. Customer info and
     * store pickup are kept.
     */
    private fun localBasketWithPatch(localCustomerBasket: CustomerBasketResponse): CustomerBasketResponse {
        if (localCustomerBasket.basketLocale != getLocaleCode()) {
            localCustomerBasket.basketLocale = getLocaleCode()
            localCustomerBasket.billingAddress = null
            localCustomerBasket.shipments.first().shippingAddress = null
            localCustomerBasket.shipments.first().shippingMethod = null
        }
        // A null or empty payment list gets one "Adyen" instrument; an existing non-empty list is
        // left as is.
        if (localCustomerBasket.paymentInstruments.isNullOrEmpty()) {
            localCustomerBasket.paymentInstruments = listOf(CustomerBasketPaymentInstrumentsResponse(null,
                null,
                null,
                "Adyen"))
        }
        return localCustomerBasket
    }

    /**
     * Formats the current time in UTC with a literal trailing "Z" and millisecond precision, for
     * example "2024-01-31T09:05:00.000Z" style.
     */
    private val currentDate: String
    get() {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }

    /**
     * Must be called before getBasketById, deleteCustomerBasket or the item calls, which
     * force-unwrap the stored id.
     */
    fun saveBasketId(basketId: String) = localDataSource.saveBasketId(basketId)

    /**
     * Only stored locally; no call in this repository updates the quantity after basket changes.
     */
    fun saveBasketQuantity(basketQuantity: Int) = localDataSource.saveBasketQuantity(basketQuantity)

    fun getBasketQuantity() = localDataSource.retrieveBasketQuantity()
}
