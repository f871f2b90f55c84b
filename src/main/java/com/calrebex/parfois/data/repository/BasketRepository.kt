/*
 * Keeps the shopper's basket in step between the storefront server and local storage. Basket reads
 * and changes go through StorefrontDataSource, and the success value is turned into a domain
 * CustomerBasket with the current locale, passed to trackMarketingCloudCart and saved through
 * LocalDataSource, so the stored copy follows the last server answer. Basket id, quantity and an
 * error flag also live locally, and most basket and item calls read the stored basket id, so
 * saveBasketId must run before them. Currency and locale come from the stored country, falling
 * back to EUR and es_ES. Cart messages come from a separate custom-object search on
 * RemoteDataSource.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.extension.splitLocaleCountry
import com.calrebex.parfois.data.functional.Either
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
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

/**
 * The only fields are the three injected sources; currency, locale and basket id are read again
 * from LocalDataSource on every call.
 */
class BasketRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val storefrontDataSource: StorefrontDataSource,
    private val localDataSource: LocalDataSource
) {
    fun saveBasketId(basketId: String) {
        localDataSource.saveBasketId(basketId)
    }

    fun saveBasketQuantity(basketQuantity: Int) {
        localDataSource.saveBasketQuantity(basketQuantity)
    }

    fun getBasketQuantity() = localDataSource.retrieveBasketQuantity()

    /**
     * The flag is written before the basket is removed, so a later getBasketError tells whether
     * this removal was caused by an error.
     */
    fun deleteLocalCustomerBasket(basketError: Boolean) {
        localDataSource.saveBasketError(basketError)
        localDataSource.deleteLocalCustomerBasket()
    }

    // Reading the error flag consumes it
    fun getBasketError(): Boolean = localDataSource.retrieveBasketError().apply {
        // apply still returns the value that was read, so after a failure the first read gives
        // true and every later read gives false until the flag is saved as true again.
        if (this) localDataSource.saveBasketError(false)
    }

    suspend fun getCustomerBasket(): Either<Failure, BasketResultResponse?> {
        // With no stored storefront session, an empty customer id is sent instead of stopping
        // locally.
        val customerId = localDataSource.retrieveStorefrontSession()?.customerId ?: ""
        return storefrontDataSource.getCustomerBasket(customerId).map {
            // Only the first basket is used. A null or empty list gives null.
            it.baskets?.firstOrNull()
        }
    }

    suspend fun patchCustomerBasket(basketId: String): Either<Failure, CustomerBasket> {
        val currency = localDataSource.retrieveCountry()?.currency ?: "EUR"
        // The patch names a single Adyen payment instrument and the raw locale code, such as
        // es_ES, not the parsed Locale.
        val patch = BasketResultResponse(
            basketId,
            currency,
            listOf(BasketResultPaymentInstrumentsResponse("Adyen")),
            localeCode
        )
        return storefrontDataSource.patchCustomerBasket(patch).map { response ->
            response.toDomainCustomerBasket(locale).also {
                trackMarketingCloudCart(it)
                localDataSource.saveLocalCustomerBasket(response)
            }
        }
    }

    /**
     * The !! throws NullPointerException if no basket id has been saved.
     */
    suspend fun getBasketById(): Either<Failure, CustomerBasket> =
        storefrontDataSource.getBasketById(
            localDataSource.retrieveBasketId()!!
        ).map { response ->
            response.toDomainCustomerBasket(locale).also {
                trackMarketingCloudCart(it)
                localDataSource.saveLocalCustomerBasket(response)
            }
        }

    /**
     * Only the server basket is removed; the local copy stays until deleteLocalCustomerBasket is
     * called.
     */
    suspend fun deleteCustomerBasket(): Either<Failure, Void?> =
        storefrontDataSource.deleteCustomerBasket(
            localDataSource.retrieveBasketId()!!
        )

    suspend fun getProductDetailByCode(productCode: String): Either<Failure, List<ProductDetail>> {
        val parameters = hashMapOf<String, String>()
        // All expansions go in one comma-separated value, spaces included, under a single key.
        parameters["expand"] =
            "availability, bundled_products, links, promotions, options, images, prices, variations, set_products, recommendations"
        parameters["currency"] =
            localDataSource.retrieveCountry()?.currency ?: "EUR"
        parameters["all_images"] = "true"
        // The price config is read before the request and handed to the mapper together with the
        // locale.
        val priceConfig = localDataSource.retrievePriceConfig()
        return storefrontDataSource.getProductById(productCode, parameters).map {
            it.toDomainProductDetailList(locale, priceConfig)
        }
    }

    /**
     * The country locale is split on "_", so "pt_PT" becomes Locale("pt", "PT"). With no country
     * stored, both parts fall back to es and ES, and a locale without "_" gets the country ES.
     */
    val locale: Locale
        get() = Locale(
            localDataSource.retrieveCountry()?.locale?.split("_")?.get(0) ?: "es",
            localDataSource.retrieveCountry()?.locale.splitLocaleCountry()
        )

    suspend fun createBasket(
        fromLogin: Boolean,
        needPatch: Boolean
    ): Either<Failure, CustomerBasket> {
        // Each branch of the when returns from createBasket, so createNewBasket runs only when no
        // local basket is stored. fromLogin is checked first: with fromLogin and needPatch both
        // true, the addresses are stripped and the patch step is skipped.
        localDataSource.retrieveLocalCustomerBasket()?.run {
            when {
                fromLogin -> return createBasketFromLocal(this.localBasketWithoutAddresses())
                needPatch -> return createBasketFromLocal(this.localBasketWithPatch())
                else -> return createBasketFromLocal(this)
            }
        }
        return createNewBasket()
    }

    private suspend fun createNewBasket(): Either<Failure, CustomerBasket> {
        val currency = localDataSource.retrieveCountry()?.currency ?: "EUR"
        // Currency, one default payment instrument and the locale code are all the new basket
        // gets; no items are carried over.
        return storefrontDataSource.createNewBasket(
            NewBasketRequest(
                currency = currency,
                paymentInstruments = listOf(NewBasketPaymentInstruments()),
                basketLocale = localeCode
            )
        ).map { response ->
            response.toDomainCustomerBasket(locale).also {
                trackMarketingCloudCart(it)
                localDataSource.saveLocalCustomerBasket(response)
            }
        }
    }

    private suspend fun createBasketFromLocal(
        localCustomerBasket: CustomerBasketResponse
    ): Either<Failure, CustomerBasket> {
        // Unlike the other calls, the raw response is saved before it is converted.
        return storefrontDataSource.createBasketFromLocal(localCustomerBasket).map {
            localDataSource.saveLocalCustomerBasket(it)
            it.toDomainCustomerBasket(locale).also {
                // The ids are compared on the basket that was sent, not on the response, and
                // first() throws NoSuchElementException if it has no shipments. Two null ids also
                // match: after localBasketWithoutAddresses both addresses are null, so
                // sameAddresses becomes true.
                if (localCustomerBasket.billingAddress?.id ==
                    localCustomerBasket.shipments.first().shippingAddress?.id)
                        it.sameAddresses = true
                trackMarketingCloudCart(it)
            }
        }
    }

    /**
     * The whole list is sent in one request against the stored basket id.
     */
    suspend fun addItemToBasket(
        addItemToBasketRequest: List<AddItemToBasketRequest>
    ): Either<Failure, CustomerBasket> =
        storefrontDataSource.addItemToBasket(
            localDataSource.retrieveBasketId()!!,
            addItemToBasketRequest
        ).map { response ->
            response.toDomainCustomerBasket(locale).also {
                trackMarketingCloudCart(it)
                localDataSource.saveLocalCustomerBasket(response)
            }
        }

    /**
     * itemId names the line item to change inside the stored basket.
     */
    suspend fun updateItemToBasket(itemId: String, updateItemToBasketRequest: UpdateItemToBasketRequest): Either<Failure, CustomerBasket> =
        storefrontDataSource.updateItemToBasket(
            localDataSource.retrieveBasketId()!!,
            itemId,
            updateItemToBasketRequest
        ).map { response ->
            response.toDomainCustomerBasket(locale).also {
                trackMarketingCloudCart(it)
                localDataSource.saveLocalCustomerBasket(response)
            }
        }

    /**
     * The server returns the basket after removal, and that result replaces the local copy.
     */
    suspend fun deleteItemToBasket(itemId: String): Either<Failure, CustomerBasket> =
        storefrontDataSource.deleteItemToBasket(
            localDataSource.retrieveBasketId()!!, itemId
        ).map { response ->
            response.toDomainCustomerBasket(locale).also {
                trackMarketingCloudCart(it)
                localDataSource.saveLocalCustomerBasket(response)
            }
        }

    /**
     * Every call that builds a CustomerBasket passes it here right after conversion.
     */
    internal fun trackMarketingCloudCart(customerBasket: CustomerBasket) {}

    // Enabled cart messages for the current locale whose date range contains now
    suspend fun getCartMessage(): Either<Failure, CartMessage?> {
        // getCurrentDate is called once for each range, so the two bounds can differ by a few
        // milliseconds.
        val request = SalesForceCustomObjectRequest(
            query = SalesForceQueryFiltered(
                SalesForceFilteredQuery(
                    SalesForceQuery(
                        SalesForceBoolQuery(
                            listOf(
                                SalesForceMust(SalesForceTermQuery(listOf("c_enabled"), "is", listOf(true))),
                                SalesForceMust(SalesForceTermQuery(listOf("c_locale"), "one_of", listOf(localeCode)))
                            )
                        )
                    ),
                    SalesForceFilter(
                        SalesForceBoolFilter("and", listOf(
                            SalesForceFilters(SalesForceRangeFilter("c_dateStart", null, getCurrentDate())),
                            SalesForceFilters(SalesForceRangeFilter("c_dateEnd", getCurrentDate(), null))
                        ))
                    )
                )
            )
        )
        return remoteDataSource.getCartMessageAsync(request).map {
            it.hits?.let { hits -> hits.toDomainCartMessage() }
        }
    }

    /**
     * The same stored string feeds locale, which splits it into language and country.
     */
    private val localeCode: String get() = localDataSource.retrieveCountry()?.locale ?: "es_ES"

    /**
     * Changes the basket it is called on and returns that same object. first() throws
     * NoSuchElementException on a basket with no shipments.
     */
    private fun CustomerBasketResponse.localBasketWithoutAddresses(): CustomerBasketResponse {
        this.billingAddress = null
        // The customer number is set to an empty string, not left null.
        this.customerInfo = CustomerBasketCustomerInfoResponse(customerNo = "")
        this.shipments.first().shippingAddress = null
        this.shipments.first().shippingMethod = null
        this.shipments.first().fromStoreId = null
        // The locale is set to the current one even when it was already the same.
        this.basketLocale = localeCode
        return this
    }

    /**
     * Example: a stored basket in es_ES sent while the country locale is pt_PT gets pt_PT and
     * loses both addresses and the shipping method. With a matching locale they are kept, and
     * customer info and fromStoreId are never touched here.
     */
    private fun CustomerBasketResponse.localBasketWithPatch(): CustomerBasketResponse {
        if (this.basketLocale != localeCode) {
            this.basketLocale = localeCode
            this.billingAddress = null
            this.shipments.first().shippingAddress = null
            this.shipments.first().shippingMethod = null
        }
        // An Adyen instrument is added only when the list is null or empty; an existing list is
        // kept as it is.
        if (this.paymentInstruments.isNullOrEmpty())
            this.paymentInstruments = listOf(CustomerBasketPaymentInstrumentsResponse(null, null, null, "Adyen"))
        return this
    }

    /**
     * 'Z' is a quoted literal in the pattern, so the formatter's time zone is set to UTC.
     */
    private fun getCurrentDate(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
}
