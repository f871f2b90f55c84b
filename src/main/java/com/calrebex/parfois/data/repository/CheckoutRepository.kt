/*
 * Runs the checkout flow for the basket stored in localDataSource: shipping, addresses, customer
 * email, coupons, store and pickup-point lookup, order submission and payments, spread across four
 * data sources. Each call returns an Either<Failure, T>, built by fold with a failure handler and
 * a success handler, or by map for the pickup searches. Methods that change the basket read the
 * stored basket id and force it non-null, so a basket must exist before they are called. Store and
 * pickup-point queries are scoped by the stored country. A submitted order can be reported to
 * Marketing Cloud as a cart conversion.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.extension.splitLocaleCountry
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.analytics.PiCart
import com.salesforce.marketingcloud.analytics.PiCartItem
import com.salesforce.marketingcloud.analytics.PiOrder
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.functional.fold
import com.calrebex.parfois.data.functional.map
import com.calrebex.parfois.data.server.demandwarestore.request.CancelOrderRequest
import com.calrebex.parfois.data.server.demandwarestore.request.DropinConfigRequest
import com.calrebex.parfois.data.server.demandwarestore.request.DropinPaymentDetailsRequest
import com.calrebex.parfois.data.server.demandwarestore.request.DropinPaymentRequest
import com.calrebex.parfois.data.server.demandwarestore.response.dropin.DropinConfigResponse
import com.calrebex.parfois.data.server.demandwarestore.response.dropin.DropinPaymentResponse
import com.calrebex.parfois.data.server.genericsite.request.SalesForceBoolQuery
import com.calrebex.parfois.data.server.genericsite.request.SalesForceCustomObjectRequest
import com.calrebex.parfois.data.server.genericsite.request.SalesForceMust
import com.calrebex.parfois.data.server.genericsite.request.SalesForceQuery
import com.calrebex.parfois.data.server.genericsite.request.SalesForceTermFilter
import com.calrebex.parfois.data.server.genericsite.request.SalesForceTermQuery
import com.calrebex.parfois.data.server.genericsite.request.SalesForceText
import com.calrebex.parfois.data.server.genericsite.request.SalesForceTextFiltered
import com.calrebex.parfois.data.server.genericsite.request.SalesForceTextFilteredQuery
import com.calrebex.parfois.data.server.genericsite.request.SalesForceTextQuery
import com.calrebex.parfois.data.server.genericsite.request.SalesforceTermFilterQuery
import com.calrebex.parfois.data.source.DemandwareStoreDataSource
import com.calrebex.parfois.data.source.LocalDataSource
import com.calrebex.parfois.data.source.RemoteDataSource
import com.calrebex.parfois.data.source.StorefrontDataSource
import com.calrebex.parfois.data.toDomain
import com.calrebex.parfois.data.toRequestBillingAddress
import com.calrebex.parfois.data.toRequestShippingAddress
import com.calrebex.parfois.data.toServerCouponItem
import com.calrebex.parfois.data.toServerPaymentGateway
import com.calrebex.parfois.data.toServerShipping
import com.calrebex.parfois.data.toServerSubmitOrderRequest
import com.calrebex.parfois.domain.AddressFields
import com.calrebex.parfois.domain.BillingAddress
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.OnlineOrder
import com.calrebex.parfois.domain.PaymentGateway
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.ShippingAddress
import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StorePickup
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * All dependencies come through constructor injection. localDataSource is internal rather than
 * private, so other code in the module can read the stored basket and country through this
 * repository.
 */
class CheckoutRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val storefrontDataSource: StorefrontDataSource,
    private val demandwareStoreDataSource: DemandwareStoreDataSource,
    internal val localDataSource: LocalDataSource
) {
    /**
     * Not cached: each read calls getLocale again, so the value follows any change to the stored
     * country between calls.
     */
    internal val locale: Locale get() = getLocale()

    /**
     * Throws NullPointerException when no basket id is stored, before any request is made. The
     * same holds for every method here that calls retrieveBasketId()!!.
     */
    suspend fun getShippingMethods(): Either<Failure, List<ShippingMethod>> {
        return storefrontDataSource.getShippingMethods(localDataSource.retrieveBasketId()!!).fold(GetShippingMethodsFailureHandler, GetShippingMethodsSuccessHandler)
    }

    /**
     * The basket id is required, as in getShippingMethods. The success mapper is given this
     * repository instance, as are the other basket mappers below.
     */
    suspend fun patchShippingMethod(shippingAddress: ShippingAddress)
            : Either<Failure, CustomerBasket> {
        // The country code is the part of the stored locale after "_", e.g. "fr_FR" gives "FR". It
        // falls back to "ES" when no country or locale is stored, or the locale has no "_".
        return storefrontDataSource.patchShippingMethod(
            localDataSource.retrieveBasketId()!!,
            shippingAddress.toServerShipping(
                localDataSource.retrieveCountry()?.locale.splitLocaleCountry()
            )
        )
            .fold(PatchShippingMethodFailureMapper, PatchShippingMethodBasketMapper(this))
    }

    /**
     * Returns null, not a Left, when no coordinates can be found, so callers must handle three
     * outcomes. For example, userLatitude "40.4" with userLongitude null uses both country
     * coordinates; if no country is stored, latNull is null and the method returns null without
     * calling the server.
     */
    suspend fun getStoresPickup(
        count: String?,
        userLatitude: String?,
        userLongitude: String?
    ): Either<Failure, List<StorePickup>>? {
        // When either coordinate is missing, both are taken from the selected country
        val useCountry = userLatitude == null || userLongitude == null
        val latNull = if (useCountry) localDataSource.retrieveCountry()?.latitude else userLatitude
        val longNull = if (useCountry) localDataSource.retrieveCountry()?.longitude else userLongitude

        // Both values must be present, because the params map only holds non-null strings.
        if (latNull == null || longNull == null) return null

        // The keys are "latitude" and "longitude", plus "count" only when count is non-null. For
        // example, count null gives a map with two entries.
        val params: MutableMap<String, String> = HashMap<String, String>().apply {
            put("latitude", latNull)
            put("longitude", longNull)
            count?.let { put("count", it) }
        }
        return demandwareStoreDataSource.getStoresPickup(params)
            .fold(GetStoresPickupFailureHandler, StoresPickupResultMapper)
    }

    suspend fun getStorePickupById(storeId: String?): Either<Failure, StorePickup?> {
        // The id is wrapped in parentheses, so "123" is sent as "(123)". A null storeId becomes
        // the literal text "(null)" through string interpolation.
        return storefrontDataSource.getStorePickupById("($storeId)")
            .fold(GetStorePickupByIdFailureHandler, GetStorePickupByIdSuccessHandler)
    }

    /**
     * Free-text search of stores over city, address1, name and postal_code, filtered to a
     * country_code equal to the stored country's storeCode.
     */
    suspend fun getStoresPickupByQuery(searchPhrase: String): Either<Failure, List<StorePickup>> {
        // Unlike the pickup-point queries, this one forces the stored country non-null, so it
        // throws when no country is stored instead of falling back to "ES".
        val body = SalesForceCustomObjectRequest(
            query = SalesForceTextFiltered(
                SalesForceTextFilteredQuery(
                    SalesForceText(SalesForceTextQuery(listOf("city", "address1", "name", "postal_code"), searchPhrase)),
                    SalesForceTermFilter(
                        SalesforceTermFilterQuery(
                            "country_code",
                            "is",
                            listOf(localDataSource.retrieveCountry()!!.storeCode)
                        )
                    )
                )
            )
        )

        // Uses map rather than fold, so no failure handler is applied; only the success value goes
        // through StoresPickupResultMapper's sibling StoresPickupByQueryMapper.
        return remoteDataSource.getStorePickupSearch(body).map(StoresPickupByQueryMapper)
    }

    /**
     * userLatitude and userLongitude take no part in the query body; only count and the stored
     * country shape the request.
     */
    suspend fun getPickupPoints(
        count: Int?,
        userLatitude: String?,
        userLongitude: String?
    ): Either<Failure, List<PickupPoint>> {
        // The request asks for count results, defaulting to 200 when count is null. Both must
        // clauses apply together: c_countryCode equals the stored storeCode, forced non-null, and
        // site_id equals the stored siteId or "Parfois_South_Europe".
        val body = SalesForceCustomObjectRequest(
            count ?: 200,
            SalesForceQuery(
                SalesForceBoolQuery(
                    listOf(
                        SalesForceMust(
                            SalesForceTermQuery(
                                listOf("c_countryCode"),
                                "is",
                                listOf(localDataSource.retrieveCountry()!!.storeCode)
                            )
                        ),
                        SalesForceMust(
                            SalesForceTermQuery(
                                listOf("site_id"),
                                "is",
                                listOf(localDataSource.retrieveCountry()?.siteId ?: "Parfois_South_Europe")
                            )
                        )
                    )
                )
            )
        )
        return remoteDataSource.getPickupPointSearch(body).map(GetPickupPointsMapper)
    }

    /**
     * Looks up one pickup point by matching pickupId as text against key_value_string. The result
     * is limited to the stored country and site, falling back to "ES" and "Parfois_South_Europe"
     * when no country is stored.
     */
    suspend fun getPickupPointById(pickupId: String): Either<Failure, PickupPoint?> {
        val body = SalesForceCustomObjectRequest(
            query = SalesForceQuery(
                SalesForceBoolQuery(
                    listOf(
                        SalesForceMust(
                            textQuery = SalesForceTextQuery(listOf("key_value_string"), pickupId)
                        ),
                        SalesForceMust(
                            SalesForceTermQuery(
                                listOf("c_countryCode"),
                                "is",
                                listOf(localDataSource.retrieveCountry()?.storeCode ?: "ES")
                            )
                        ),
                        SalesForceMust(
                            SalesForceTermQuery(
                                listOf("site_id"),
                                "is",
                                listOf(localDataSource.retrieveCountry()?.siteId ?: "Parfois_South_Europe")
                            )
                        )
                    )
                )
            )
        )
        // The mapper turns the search result into a single nullable PickupPoint.
        return remoteDataSource.getPickupPointSearch(body).map(GetPickupPointByIdMapper)
    }

    /**
     * Free-text search over city, postal code, name, address and courier. It uses the same country
     * and site filters, with the same fallbacks, as getPickupPointById.
     */
    suspend fun getPickupPointsByQuery(searchPhrase: String): Either<Failure, List<PickupPoint>> {
        val body = SalesForceCustomObjectRequest(
            query = SalesForceQuery(
                SalesForceBoolQuery(
                    listOf(
                        SalesForceMust(
                            textQuery = SalesForceTextQuery(
                                listOf("c_city", "c_postalCode", "c_name", "c_address1", "c_courier"),
                                searchPhrase
                            )
                        ),
                        SalesForceMust(
                            SalesForceTermQuery(
                                listOf("c_countryCode"),
                                "is",
                                listOf(localDataSource.retrieveCountry()?.storeCode ?: "ES")
                            )
                        ),
                        SalesForceMust(
                            SalesForceTermQuery(
                                listOf("site_id"),
                                "is",
                                listOf(localDataSource.retrieveCountry()?.siteId ?: "Parfois_South_Europe")
                            )
                        )
                    )
                )
            )
        )
        return remoteDataSource.getPickupPointSearch(body).map(GetPickupPointsByQueryMapper)
    }

    /**
     * Attaches customerEmail to the stored basket and returns the updated basket.
     */
    suspend fun updateCustomerInBasket(customerEmail: String): Either<Failure, CustomerBasket> {
        return storefrontDataSource.updateCustomerInBasket(
            localDataSource.retrieveBasketId()!!,
            customerEmail
        )
            .fold(UpdateCustomerFailureMapper, UpdateCustomerBasketMapper(this))
    }

    /**
     * diffShipping is passed through unchanged alongside the converted billing address.
     */
    suspend fun setBillingAddressToBasket(
        addressFields: AddressFields,
        diffShipping: Boolean
    ): Either<Failure, CustomerBasket> {
        return storefrontDataSource.setBillingAddressToBasket(
            localDataSource.retrieveBasketId()!!, addressFields.toRequestBillingAddress(), diffShipping
        )
            .fold(SetBillingAddressFailureMapper, SetBillingAddressBasketMapper(this))
    }

    suspend fun setShippingAddressToBasket(addressFields: AddressFields)
            : Either<Failure, CustomerBasket> {
        return storefrontDataSource.setShippingAddressToBasket(
            localDataSource.retrieveBasketId()!!,
            addressFields.toRequestShippingAddress()
        )
            .fold(SetShippingAddressFailureMapper, SetShippingAddressBasketMapper(this))
    }

    /**
     * Uses the same server call as setBillingAddressToBasket, but with diffShipping fixed to false
     * and its own pair of result handlers.
     */
    suspend fun setShippingFromBillingUseCase(billingAddress: BillingAddress)
            : Either<Failure, CustomerBasket> {
        return storefrontDataSource.setBillingAddressToBasket(
            localDataSource.retrieveBasketId()!!,
            billingAddress.toRequestBillingAddress(), false
        )
            .fold(SetShippingFromBillingFailureMapper, SetShippingFromBillingBasketMapper(this))
    }

    /**
     * The coupon code is converted to a server coupon item before being added to the stored
     * basket.
     */
    suspend fun addCouponToBasket(couponCode: String): Either<Failure, CustomerBasket> {
        return storefrontDataSource.addCouponToBasket(
            localDataSource.retrieveBasketId()!!, couponCode.toServerCouponItem()
        )
            .fold(AddCouponToBasketFailureHandler, AddCouponToBasketSuccessHandler(this))
    }

    /**
     * Removes a coupon by the coupon item's id, not by its code.
     */
    suspend fun deleteCouponToBasket(couponItemId: String): Either<Failure, CustomerBasket> {
        return storefrontDataSource.deleteCouponToBasket(
            localDataSource.retrieveBasketId()!!,
            couponItemId
        )
            .fold(DeleteCouponToBasketFailureHandler, DeleteCouponToBasketSuccessHandler(this))
    }

    /**
     * The submit request is built from the stored basket id alone.
     */
    suspend fun submitOrderFromBasket(): Either<Failure, OnlineOrder> {
        return storefrontDataSource.submitOrderFromBasket(
            localDataSource.retrieveBasketId()!!.toServerSubmitOrderRequest()
        )
            .fold(SubmitOrderFailureMapper, SubmitOrderMapper(this))
    }

    /**
     * Converts the submitted order into a payment request and sends it through makePayment; the
     * success result may be null.
     */
    suspend fun getPaymentGateway(onlineOrder: OnlineOrder)
            : Either<Failure, PaymentGateway?> {
        return demandwareStoreDataSource.makePayment(onlineOrder.toServerPaymentGateway())
            .fold(GetPaymentGatewayFailureHandler, GetPaymentGatewaySuccessHandler)
    }

    /**
     * The result is nullable, so a Right can still carry no answer.
     */
    suspend fun getNifIsMandatory(postalCode: String): Either<Failure, Boolean?> {
        return demandwareStoreDataSource.getNifIsMandatory(postalCode)
            .fold(GetNifIsMandatoryFailureHandler, GetNifIsMandatorySuccessHandler)
    }

    /**
     * The language and country come from the stored locale, e.g. "pt_PT" gives Locale("pt", "PT").
     * With no stored country or locale the result is es_ES. A locale without "_" gets the country
     * "ES".
     */
    fun getLocale(): Locale {
        return Locale(
            localDataSource.retrieveCountry()?.locale?.split("_")?.get(0) ?: "es",
            localDataSource.retrieveCountry()?.locale.splitLocaleCountry()
        )
    }

    /**
     * Builds the conversion event from the order. With no orderPriceAdjustment list, discount
     * stays 0.0. Otherwise every adjustment is added as stored, so [-5.0, -2.5] gives -7.5.
     */
    internal fun trackMarketingCloudPurchase(onlineOrder: OnlineOrder) {
        var discount = 0.0
        onlineOrder.orderPriceAdjustment?.map { discount += it }

        val piCartItems = ArrayList<PiCartItem>()
        // Creates one PiCartItem per product item, in order, carrying its name, quantity, price
        // and product id.
        onlineOrder.productItems.map {
            piCartItems.add(
                PiCartItem(
                    it.name, it.quantity, it.price, it.productId
                )
            )
        }

        // The tracking call runs inside the callback that hands over the SDK instance. The cart
        // items and discount are computed before it and captured by the lambda.
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.analyticsManager.trackCartConversion(
                PiOrder(
                    PiCart(piCartItems),
                    onlineOrder.orderNo, onlineOrder.shippingTotal, discount
                )
            )
        }
    }

    /**
     * The request object is passed through as given; only the response is handled.
     */
    suspend fun getDropinConfig(dropInConfigRequest: DropinConfigRequest)
            : Either<Failure, DropinConfigResponse?>? {
        return demandwareStoreDataSource.getDropinConfig(dropInConfigRequest)
            .fold(GetDropinConfigFailureHandler, GetDropinConfigSuccessHandler)
    }

    /**
     * Sends the payment request unchanged and returns the payment response, which may be null.
     */
    suspend fun makeDropinPayment(dropInPaymentRequest: DropinPaymentRequest)
            : Either<Failure, DropinPaymentResponse?> {
        return demandwareStoreDataSource.makeDropinPayment(dropInPaymentRequest)
            .fold(DropinPaymentFailureMapper, DropinPaymentSuccessMapper)
    }

    /**
     * Sends the follow-up payment details and maps the reply to the same DropinPaymentResponse
     * type as makeDropinPayment.
     */
    suspend fun processDropinPaymentDetails(dropinPaymentDetailsRequest: DropinPaymentDetailsRequest)
            : Either<Failure, DropinPaymentResponse?> {
        return demandwareStoreDataSource.processDropinPaymentDetails(dropinPaymentDetailsRequest)
            .fold(ProcessDropinPaymentFailureMapper, ProcessDropinPaymentSuccessMapper)
    }

    /**
     * The success value is a nullable Boolean taken from the cancel response.
     */
    suspend fun cancelOrder(cancelOrderRequest: CancelOrderRequest): Either<Failure, Boolean?>? {
        return demandwareStoreDataSource.cancelOrder(cancelOrderRequest)
            .fold(CancelOrderFailureHandler, CancelOrderSuccessHandler)
    }

    /**
     * Reads the stored flag directly, with no network call and no Either wrapper.
     */
    fun getPaymentIntegration(): Boolean  = localDataSource.retrieveAppPaymentIntegration()

}
