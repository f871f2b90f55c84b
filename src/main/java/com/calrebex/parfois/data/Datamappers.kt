/*
 * Converts server responses for baskets, customers, orders, payments, products, categories,
 * search, home layouts, wishlists, countries and lookbooks into domain models, and turns form
 * fields and domain objects back into request objects. Every function here is a top-level or
 * extension function and none of them holds state, so the only ordering is that larger mappers
 * call smaller ones: a product detail, for example, calls the variant, image and personalization
 * helpers. Several server fields arrive as JSON text inside JSON, so a few helpers strip
 * backslashes, quotes or control characters and then parse the result with a new Gson instance on
 * each call. Many mappers call first() or !!, so they throw on an empty list or a missing value.
 * Most optional fields fall back to fixed defaults such as "", 0.0, false or "EUR".
 */
package com.calrebex.parfois.data

import com.calrebex.parfois.data.extension.toCurrencySymbol
import com.calrebex.parfois.data.server.storefront.request.BillingAddressRequest
import com.calrebex.parfois.data.server.storefront.request.CustomerInfoRequest
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketBillingAddressResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketCouponItemsResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketPriceAdjustmentsResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketProductOptionsResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketProductResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketShipmentsResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketShippingAddressResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerInfoAddressesResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerInfoResponse
import com.calrebex.parfois.domain.AddressFields
import com.calrebex.parfois.domain.BillingAddress
import com.calrebex.parfois.domain.CustomerAddress
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerBasketCoupon
import com.calrebex.parfois.domain.CustomerBasketOptions
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.CustomerInfo
import com.calrebex.parfois.domain.ShippingAddress
import java.util.Locale
import kotlin.math.roundToInt
import com.google.gson.GsonBuilder
import com.calrebex.parfois.data.server.demandwarestore.request.MakePaymentRequest
import com.calrebex.parfois.data.server.demandwarestore.response.PaymentGatewayResponse
import com.calrebex.parfois.data.server.demandwarestore.response.StatusPaymentOrderProductItemsResponse
import com.calrebex.parfois.data.server.demandwarestore.response.StatusPaymentOrderResponse
import com.calrebex.parfois.data.server.demandwarestore.response.StatusPaymentResponse
import com.calrebex.parfois.data.server.storefront.request.ShippingAddressRequest
import com.calrebex.parfois.data.server.storefront.request.SubmitOrderRequest
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderResponse
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderResultResponse
import com.calrebex.parfois.data.server.storefront.response.ProductDetailResultResponse
import com.calrebex.parfois.domain.OnlineOrder
import com.calrebex.parfois.domain.OnlineOrderResult
import com.calrebex.parfois.domain.OnlineOrderStatus
import com.calrebex.parfois.domain.PaymentGateway
import com.calrebex.parfois.domain.PriceConfig
import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StatusPayment
import com.calrebex.parfois.domain.StatusPaymentProducts
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.data.server.demandwarestore.response.StoreOrderDetailResponse
import com.calrebex.parfois.data.server.demandwarestore.response.StoreOrderResponse
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderPriceAdjustmentsResponse
import com.calrebex.parfois.data.server.storefront.response.ProductDetailResponse
import com.calrebex.parfois.domain.StoreOrder
import com.calrebex.parfois.domain.products.CustomProductPattern
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationColor
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationFont
import java.text.SimpleDateFormat
import java.text.ParseException
import java.util.Date
import java.util.TimeZone
import com.calrebex.parfois.data.server.genericsite.response.SalesForceCartMessage
import com.calrebex.parfois.data.server.storefront.response.ImageGroupsResponse
import com.calrebex.parfois.data.server.storefront.response.ProductDetailOptionsResponse
import com.calrebex.parfois.data.server.storefront.response.ProductDetailVariantsResponse
import com.calrebex.parfois.data.server.storefront.response.RecommendationsResponse
import com.calrebex.parfois.data.server.storefront.response.VariationAttributesResponse
import com.calrebex.parfois.data.server.storefront.response.VariationGroups
import com.calrebex.parfois.domain.CartMessage
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductDetailOptions
import com.calrebex.parfois.domain.products.ProductDetailVariant
import com.calrebex.parfois.domain.products.ProductDetailVariation
import java.util.Collections
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.calrebex.parfois.data.server.demandware.DemandwareOauthResponse
import com.calrebex.parfois.data.server.genericsite.response.SalesForceCountry
import com.calrebex.parfois.data.server.genericsite.response.SalesForceLookbook
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePickupPoint
import com.calrebex.parfois.data.server.storefront.request.RegisterCostumerRequest
import com.calrebex.parfois.data.server.storefront.request.RegisterRequest
import com.calrebex.parfois.data.server.storefront.request.ShipmentRequest
import com.calrebex.parfois.data.server.storefront.request.ShippingMethodRequest
import com.calrebex.parfois.data.server.storefront.response.CatalogResultResponse
import com.calrebex.parfois.data.server.storefront.response.CostumerAuthResponse
import com.calrebex.parfois.data.server.storefront.response.ShippingMethodResponse
import com.calrebex.parfois.data.server.storefront.response.ShippingMethodResultResponse
import com.calrebex.parfois.data.server.storefront.response.StorePickupResponse
import com.calrebex.parfois.data.server.storefront.response.StorePickupResultResponse
import com.calrebex.parfois.data.server.storefront.response.UserAuthType
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.domain.CategoryPreferences
import com.calrebex.parfois.domain.CountdownCustom
import com.calrebex.parfois.domain.Country
import com.calrebex.parfois.domain.CustomerAuth
import com.calrebex.parfois.domain.DemandwareOauth
import com.calrebex.parfois.domain.HomeSlide
import com.calrebex.parfois.domain.Lookbook
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.StorePickup
import com.calrebex.parfois.domain.UserRegister
import timber.log.Timber
import java.util.Calendar
import com.calrebex.parfois.data.server.genericsite.response.SalesForceHomeLayout
import com.calrebex.parfois.data.server.storefront.response.CatalogResponse
import com.calrebex.parfois.data.server.storefront.response.ProductResponse
import com.calrebex.parfois.data.server.storefront.response.ProductSearchResponse
import com.calrebex.parfois.data.server.storefront.response.RefinementsResponse
import com.calrebex.parfois.data.server.storefront.response.RefinementsValueResponse
import com.calrebex.parfois.data.server.storefront.response.SelectedRefinementsResponse
import com.calrebex.parfois.data.server.storefront.response.SortingOptionsResponse
import com.calrebex.parfois.domain.CategoryMenu
import com.calrebex.parfois.domain.HomeLayout
import com.calrebex.parfois.domain.products.ProductSearch
import com.calrebex.parfois.domain.products.Refinements
import com.calrebex.parfois.domain.products.RefinementsValues
import com.calrebex.parfois.domain.Countdown
import com.calrebex.parfois.domain.HomeSlideConfig
import com.calrebex.parfois.data.server.einstein.EinsteinResponse
import com.calrebex.parfois.data.server.genericsite.response.ImageGroupsGenericResponse
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePricesMessage
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePricesPercentage
import com.calrebex.parfois.data.server.genericsite.response.SearchProductsGenericResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerCreateWishlistResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerWishlistDataResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerWishlistProductsResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerWishlistResponse
import com.calrebex.parfois.data.server.storefront.response.PriceAnticipated
import com.calrebex.parfois.data.server.storefront.response.PriceLastMonth
import com.calrebex.parfois.domain.CustomerWishList
import com.calrebex.parfois.domain.CustomerWishListProduct
import com.calrebex.parfois.domain.HomeLayoutResource
import com.calrebex.parfois.data.server.genericsite.response.LookbookHotspot
import com.calrebex.parfois.domain.LookbookSlot
import com.calrebex.parfois.data.db.entity.FavoriteProductEntity

/**
 * Keeps only the first option of the basket line and drops any others. An empty list throws
 * NoSuchElementException from first(). Null ids become empty strings, and the price is copied as
 * it is.
 */
private fun List<CustomerBasketProductOptionsResponse>.toDomainBasketOptions(): CustomerBasketOptions =
    first().let {
        CustomerBasketOptions(
            optionId = it.optionId.orEmpty(),
            optionValueId = it.optionValueId.orEmpty(),
            price = it.price
        )
    }

/**
 * Builds the domain basket. The shipping method and shipping address are read from the first
 * shipment only, so a basket with no shipments throws from first(). The currency is kept twice: as
 * a symbol for the given locale and as the raw code. A missing vatIncluded counts as true, and
 * hasPaymentInstruments is true only for a non-empty instrument list.
 */
fun CustomerBasketResponse.toDomainCustomerBasket(locale: Locale): CustomerBasket {
    // sameAddresses compares the id of the first shipment's address with the billing address id.
    // When both are absent, null equals null and the flag is true.
    return CustomerBasket(
        basketId = basketId,
        email = customerInfo.email,
        productItems = productItems?.toDomainCustomerBasketProducts()?.toMutableList(),
        productSubTotal = productSubTotal,
        shippingTotal = shippingTotal,
        orderTotal = orderTotal,
        shippingMethod = this.shipments.first().shippingMethod?.toDomainShippingMethod(),
        shippingAddress = this.shipments.first().shippingAddress?.toDomainBillingAddress(this.shipments.first()),
        billingAddress = this.billingAddress?.toDomainBillingAddress(),
        sameAddresses = this.shipments.first().shippingAddress?.id == this.billingAddress?.id,
        coupons = this.couponItems?.toDomainCoupons()?.toMutableList(),
        orderPriceAdjustment = orderPriceAdjustments?.toDomainPriceAdjustments()?.toMutableList(),
        currency = currency.toCurrencySymbol(locale),
        currencyCode = currency,
        hasPaymentInstruments = paymentInstruments.isNullOrEmpty().not(),
        basketLocale = basketLocale,
        vatIncluded = vatIncluded ?: true,
        customerNo = customerInfo?.customerNo.orEmpty()
    )
}

/**
 * Maps each basket line in order. When priceMax is present, it becomes the displayed price rounded
 * to two decimals, and the server price moves to priceSale. Without it, the server price is shown
 * and priceSale is 0.0. Example: priceMax 29.999 with price 19.99 gives price 30.0 and priceSale
 * 19.99. A line with only price 19.99 gives price 19.99 and priceSale 0.0.
 */
fun List<CustomerBasketProductResponse>.toDomainCustomerBasketProducts(): List<CustomerBasketProducts> {
    return this.map {
        // Missing availability defaults to available, with the reason "noPrice". A missing
        // masterId falls back to the item id. Online order lines reuse this same mapper.
        CustomerBasketProducts(
            itemId = it.itemId,
            productId = it.productId,
            quantity = it.quantity,
            name = it.productName.orEmpty(),
            price = it.priceMax?.toDouble()?.let { priceMax ->
                ((priceMax * 100.0).roundToInt() / 100.0)
            } ?: it.price,
            priceSale = it.priceMax?.let { _ -> it.price } ?: 0.0,
            gift = it.gift,
            options = it.optionItems?.toDomainBasketOptions(),
            customText = it.customText,
            customColor = it.customColor,
            customColorValue = it.customColorValue,
            customFont = it.customFont,
            customFontValue = it.customFontValue,
            colorAnalytics = it.colorAnalytics,
            isAvailable = it.isAvailable ?: true,
            availabilityReason = it.availabilityReason ?: "noPrice",
            masterId = it.masterId ?: it.itemId
        )
    }
}

/**
 * Each coupon needs a couponItemId, and a null one throws from !!. The output keeps the server
 * order.
 */
fun List<CustomerBasketCouponItemsResponse>.toDomainCoupons(): List<CustomerBasketCoupon> =
    this.map {
        CustomerBasketCoupon(
            code = it.code,
            itemId = it.couponItemId!!
        )
    }

/**
 * Keeps only the price of each adjustment, in server order. Nothing else about an adjustment is
 * carried over.
 */
fun List<CustomerBasketPriceAdjustmentsResponse>.toDomainPriceAdjustments(): List<Double> =
    this.map {
        it.price
    }

/**
 * Wraps a coupon code in a coupon item, passing only the code.
 */
fun String.toServerCouponItem(): CustomerBasketCouponItemsResponse =
    CustomerBasketCouponItemsResponse(
        code = this
    )

/**
 * Returns a ShippingAddress, not a billing address. The address fields come from the address
 * itself. The store, pickup and carrier ids come from the shipment that holds it, which the caller
 * passes in.
 */
fun CustomerBasketShippingAddressResponse.toDomainBillingAddress(shipment: CustomerBasketShipmentsResponse): ShippingAddress =
    ShippingAddress(
        id = this.id,
        dni = this.dni,
        address1 = this.address1,
        address2 = this.address2,
        city = this.city,
        countryCode = this.countryCode,
        firstName = this.firstName,
        lastName = this.lastName,
        fullName = this.fullName,
        phone = this.phone,
        postalCode = this.postalCode,
        isStore = this.isStore,
        fromStoreId = shipment.fromStoreId,
        fromPickupId = shipment.fromPickupId,
        fromCarrierId = shipment.fromCarrierId
    )

/**
 * Copies the billing address field by field. Unlike the shipping mapper, it has no fullName, no
 * store flag and no shipment ids.
 */
fun CustomerBasketBillingAddressResponse.toDomainBillingAddress(): BillingAddress =
    BillingAddress(
        id = this.id,
        dni = this.dni,
        address1 = this.address1,
        address2 = this.address2,
        city = this.city,
        countryCode = this.countryCode,
        firstName = this.firstName,
        lastName = this.lastName,
        phone = this.phone,
        postalCode = this.postalCode
    )

/**
 * Builds the customer profile and keeps only the saved addresses whose country code equals the
 * given one. A null address list stays null instead of becoming empty.
 */
fun CustomerInfoResponse.toCustomerInfo(countryCode: String) =
    CustomerInfo(
        addresses = addresses?.toCustomerAddressList(countryCode),
        birthday = birthday,
        customerId = customerId,
        customerNo = customerNo,
        email = email,
        firstName = firstName,
        lastName = lastName,
        phoneMobile = phoneMobile,
        phoneMobileCountry = phoneMobileCountry
    )

/**
 * The filter is an exact, case-sensitive equality test, so an address with a null country code
 * never matches the non-null argument and is dropped.
 */
fun List<CustomerInfoAddressesResponse>.toCustomerAddressList(countryCode: String): List<CustomerAddress> =
    this.filter { it.countryCode == countryCode }.map {
        it.toCustomerAddress()
    }

/**
 * Null address1, addressId, city and country code become empty strings. The other fields are
 * copied as they are.
 */
fun CustomerInfoAddressesResponse.toCustomerAddress(): CustomerAddress =
    CustomerAddress(
        address1 = address1.orEmpty(),
        address2 = address2,
        addressId = addressId.orEmpty(),
        city = city.orEmpty(),
        countryCode = countryCode.orEmpty(),
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        postalCode = postalCode,
        preferred = preferred
    )

/**
 * Builds the profile update request. First and last name must be set, or !! throws. The mobile
 * number joins the prefix and the number, with an unset part treated as empty: a prefix +44 and
 * number 123 give +44123, and an unset prefix gives just the number.
 */
fun AddressFields.toServerCustomerInfo() =
    CustomerInfoRequest(
        firstName = this.firstName.get()!!,
        lastName = this.lastName.get()!!,
        phoneMobile = (this.phonePrefix.get() ?: "") + (this.phone.get() ?: ""),
        phoneMobileCountry = this.phoneCountry.get() ?: ""
    )

/**
 * Reuses the response type as the saved-address payload. Every field except address2 must be set,
 * or !! throws. The phone comes from the shipping phone field, and preferred is always true.
 */
fun AddressFields.toServerCustomerAddress() =
    CustomerInfoAddressesResponse(
        address1 = this.address1.get()!!,
        address2 = this.address2.get(),
        addressId = this.addressId.get()!!,
        city = this.city.get()!!,
        countryCode = this.countryCode.get()!!,
        firstName = this.firstName.get()!!,
        lastName = this.lastName.get()!!,
        phone = this.phoneShipping.get()!!,
        postalCode = this.postalCode.get()!!,
        preferred = true
    )

/**
 * Copies the billing form fields with no checks, so unset fields stay null. The nif field goes
 * into dni, and the billing phone is used, not the shipping one.
 */
fun AddressFields.toRequestBillingAddress() =
    BillingAddressRequest(
        dni = this.nif.get(),
        address1 = this.address1.get(),
        address2 = this.address2.get(),
        city = this.city.get(),
        countryCode = this.countryCode.get(),
        firstName = this.firstName.get(),
        lastName = this.lastName.get(),
        phone = this.phone.get(),
        postalCode = this.postalCode.get()
    )

/**
 * Builds the shipping request from the shipping-side form fields. Only the country has a fallback:
 * it becomes "ES" when unset. The store flag is copied from isStore.
 */
fun AddressFields.toRequestShippingAddress(): ShippingAddressRequest =
    ShippingAddressRequest(
        address1 = address1Shipping.get(),
        address2 = address2Shipping.get(),
        city = cityShipping.get(),
        countryCode = countryCodeShipping.get() ?: "ES",
        firstName = firstNameShipping.get(),
        lastName = lastNameShipping.get(),
        phone = phoneShipping.get(),
        postalCode = postalCodeShipping.get(),
        isStore = isStore,
        dni = nifShipping.get(),
    )

/**
 * Converts a stored billing address back into a request, passing most fields by position. A null
 * country code becomes "ES", the same default the shipping request uses.
 */
fun BillingAddress.toRequestBillingAddress(): BillingAddressRequest =
    BillingAddressRequest(
        dni,
        address1,
        address2,
        city,
        countryCode = countryCode ?: "ES",
        firstName,
        lastName,
        phone,
        postalCode,
    )

/**
 * Builds a domain shipping address from the form. The id field holds the shipping method id passed
 * in, and toServerShipping later reads that id as the method. Every shipping field except address2
 * and nif must be set, or !! throws. fullName joins first and last name with one space, so A and B
 * give "A B".
 */
fun AddressFields.toShippingAddress(shippingMethodId: String): ShippingAddress = ShippingAddress(
    id = shippingMethodId,
    dni = nifShipping.get(),
    address1 = address1Shipping.get()!!,
    address2 = address2Shipping.get(),
    city = cityShipping.get()!!,
    countryCode = countryCodeShipping.get()!!,
    firstName = firstNameShipping.get()!!,
    lastName = lastNameShipping.get()!!,
    fullName = "${firstNameShipping.get()!!} ${lastNameShipping.get()!!}",
    phone = phoneShipping.get()!!,
    postalCode = postalCodeShipping.get()!!,
    isStore = isStore,
    fromStoreId = storeCode,
    fromPickupId = pickupCode,
    fromCarrierId = carrierCode,
)

/**
 * Wraps a basket id in the order submission request.
 */
fun String.toServerSubmitOrderRequest(): SubmitOrderRequest =
    SubmitOrderRequest(basketId = this)

/**
 * Builds the payment request for an order. The return URL is the fixed text paymentSuccessInWeb
 * followed directly by the order number, so order 1001 gives paymentSuccessInWeb1001.
 */
fun OnlineOrder.toServerPaymentGateway(): MakePaymentRequest = MakePaymentRequest(
    orderNo = orderNo,
    orderToken = orderToken,
    returnUrl = "paymentSuccessInWeb" + orderNo,
)

/**
 * Parses the gateway answer into PaymentGateway. The three replacements turn an object sent as a
 * quoted string into a nested object. Example: {"data":"{\"k\":1}"} becomes {"data":{\"k\":1}"},
 * then {"data":{"k":1}"}, and finally {"data":{"k":1}}.
 */
fun PaymentGatewayResponse.toDomainPaymentGatewayUrl(): PaymentGateway {
    // The cleaned-up string is parsed instead of the raw response.
    val cleanedResponse = response.replace("\"{", "{")
        .replace("\\", "")
        .replace("}\"", "}")
        .trimIndent()
    // A new Gson instance is built on each call. Text that is still not valid JSON makes fromJson
    // throw, and nothing in this function catches it.
    return GsonBuilder()
        .create()
        .fromJson(cleanedResponse, PaymentGateway::class.java)

}

/**
 * Unwraps the order held in the status response and maps it with the overload below.
 */
fun StatusPaymentResponse.toDomainStatusPayment(): StatusPayment {
    return order.toDomainStatusPayment()
}

/**
 * Keeps only the first coupon code, or "" when there are none. The remaining fields are copied,
 * and the products are mapped item by item.
 */
fun StatusPaymentOrderResponse.toDomainStatusPayment(): StatusPayment {
    return StatusPayment(
        locale = locale,
        coupon = couponItems?.firstOrNull()?.couponCode ?: "",
        currency = currency,
        orderNo = orderNo,
        orderTotal = orderTotal,
        taxTotal = taxTotal,
        paymentMethod = paymentMethod,
        products = productItems.toDomainStatusPaymentProducts(),
        shippingMethod = shippingMethod,
        shippingTotal = shippingTotal,
    )
}

/**
 * Maps each purchased item in order. A missing masterId falls back to the item id, the same rule
 * the basket lines use.
 */
fun List<StatusPaymentOrderProductItemsResponse>.toDomainStatusPaymentProducts() =
    map {
        StatusPaymentProducts(
            itemId = it.itemId,
            itemName = it.itemName,
            itemVariant = it.itemVariant,
            price = it.price,
            quantity = it.quantity,
            masterId = it.masterId ?: it.itemId,
        )
    }

/**
 * Maps every product in data with the same locale and price config. Null data gives an empty list.
 */
fun ProductDetailResultResponse.toDomainProductDetailList(
    locale: Locale,
    priceConfig: PriceConfig,
): List<ProductDetail> = data?.map { it.toDomainProductDetail(locale, priceConfig) }.orEmpty()

/**
 * Drops orders without a parfoisOrderStatus before mapping, yet copies total from the server as it
 * is (0 when absent). The total can therefore be larger than the number of orders in the list.
 */
fun OnlineOrderResultResponse.toDomainOnlineOrderResult(
    locale: Locale,
): OnlineOrderResult = OnlineOrderResult(
    orders = this.data?.filter { it.parfoisOrderStatus != null }
        ?.map { it.toDomainOnlineOrder(locale) }
        ?: emptyList(),
    total = this.total ?: 0,
)

/**
 * Maps one online order. creationDate is reformatted to dd-MM-yyyy and becomes "" when it does not
 * match the millisecond pattern. Shipping method and address come from the first shipment only. A
 * missing method is replaced by a placeholder with an empty id and price 0.0. A missing payment
 * method, email, coupon or payment icon falls back to "Adyen", "", "" and "".
 */
fun OnlineOrderResponse.toDomainOnlineOrder(locale: Locale) = OnlineOrder(
    orderNo = orderNo,
    orderToken = orderToken,
    creationDate = creationDate.formatDomainDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    orderStatus = run {
        // res starts as the server status, and for a delayed order it may be replaced from the
        // status history below.
        var res = parfoisOrderStatus
        // A delayed order shows the status it had before the delay
        if (parfoisOrderStatus == "Delayed") {
            // The history arrives as escaped JSON text; its backslashes are removed and it is read
            // as an array of OnlineOrderStatus. A null history makes fromJson return null, so the
            // status stays "Delayed". Malformed history text makes Gson throw here.
            GsonBuilder()
                .create()
                .fromJson(
                    parfoisOrderStatusDates?.replace("\\", ""),
                    Array<OnlineOrderStatus>::class.java,
                )?.map { onlineOrderStatus ->
                    if (onlineOrderStatus.status == "Delayed") {
                        // Every "Delayed" entry overwrites res, so the last such entry in the
                        // array decides. map is used only for this side effect, and its result is
                        // discarded. If that entry has no prevOrderStatus, res becomes null.
                        res = onlineOrderStatus.prevOrderStatus
                    }
                }
        }
        // A null status, whether from the server or from the history, is shown as "Confirmed".
        // Example: status Delayed with a history of Shipped, then Delayed with previous status
        // Shipped, gives Shipped.
        res ?: "Confirmed"
    },
    billingAddress = billingAddress.toDomainBillingAddress(),
    paymentMethod = paymentMethodName ?: "Adyen",
    paymentStatus = paymentStatus,
    productItems = productItems.toDomainCustomerBasketProducts(),
    productSubTotal = productSubTotal,
    productTotal = productTotal,
    orderPriceAdjustment = orderPriceAdjustments?.toDomainOrderPriceAdjustments(),
    shippingMethod = shipments.first().shippingMethod?.toDomainShippingMethod()
        ?: ShippingMethod("", null, null, null, null, 0.0, null, false, "", null, false, ""),
    shippingAddress = shipments.first().shippingAddress?.toDomainBillingAddress(shipments.first()),
    shippingStatus = shippingStatus,
    shippingTotal = shippingTotal,
    orderTotal = orderTotal,
    currencySymbol = currency.toCurrencySymbol(locale),
    currencyCode = currency,
    invoicePdf = invoicePdf,
    customerEmail = customerInfo?.email ?: "",
    multibancoDeadLine = multibancoDeadLine?.formatDomainDate("yyyy-MM-dd'T'HH:mm:ss"),
    multibancoEntity = multibancoEntity,
    multibancoReference = multibancoReference,
    coupon = couponItems?.firstOrNull()?.code ?: "",
    taxTotal = taxTotal,
    paymentIcon = paymentMethodInfo?.imageURL ?: "",
)

/**
 * Keeps each adjustment price, in order. The caller passes null through, so a missing list stays
 * null.
 */
fun List<OnlineOrderPriceAdjustmentsResponse>.toDomainOrderPriceAdjustments() =
	this.map { it.price }

// Reformats a date string from the given pattern to dd-MM-yyyy; returns "" if it can't be parsed
fun String.formatDomainDate(pattern: String): String {
	return try {
		// Both formatters use the device's default locale. Parsing is lenient and ignores trailing
		// text, so any input that matches the pattern from its start is accepted.
		val format = SimpleDateFormat(pattern, Locale.getDefault())
		val newDate: Date = format.parse(this)
		// Parsing and formatting use the same default time zone, so the calendar day written in
		// the text is kept and the time of day is dropped.
		SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(newDate)
	} catch (e: Exception) {
		""
	}
}

/**
 * Maps each in-store order in order, all with the same locale.
 */
fun List<StoreOrderResponse>.toDomainStoreOrderList(locale: Locale) =
	this.map { it.toDomainStoreOrder(locale) }

/**
 * The shown total is the ticket total with VAT. The date arrives in the compact yyyyMMdd form and
 * becomes dd-MM-yyyy, or "" if it does not parse.
 */
fun StoreOrderResponse.toDomainStoreOrder(locale: Locale): StoreOrder {
	return StoreOrder(
		ticket = this.ticket,
		totalTicket = this.totalTicketWithVat,
		currency = this.currency.toCurrencySymbol(locale),
		storeCode = this.storeCode,
		numSerie = this.numSerie,
		numFactura = this.numFactura,
		date = this.date.formatDomainDate("yyyyMMdd"),
		ticketProducts = this.ticketDetails.toStoreOrderProducts()
	)
}

/**
 * Reuses CustomerBasketProducts for ticket lines. The reference serves as item id, product id and
 * master id, and the VAT-inclusive line total fills both price and priceSale.
 */
fun List<StoreOrderDetailResponse>.toStoreOrderProducts() = this.map {
	// The positional nulls fill the parameters after gift, leaving the options and customization
	// fields empty. Every ticket line is marked available with an empty reason and is never a
	// gift.
	CustomerBasketProducts(
		itemId = it.reference,
		productId = it.reference,
		quantity = it.units,
		name = it.description,
		price = it.totalTicketWithVat,
		priceSale = it.totalTicketWithVat,
		gift = false,
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		isAvailable = true,
		availabilityReason = "",
		masterId = it.reference
	)
}

/**
 * Builds the full product detail. When priceMax is present it is the displayed price and price
 * becomes priceSale; otherwise price is shown and priceSale is 0.0. A missing currency falls back
 * to the euro symbol and EUR. The gallery and variations are built for the product's own color,
 * and most flags default to false.
 */
fun ProductDetailResponse.toDomainProductDetail(locale: Locale, priceConfig: PriceConfig): ProductDetail {
	// imagePersonalizationPosition turns the 1-based popup number into a 0-based index, so 3 gives
	// 2 and null gives 0. displayText is false only for the exact text "no", so null counts as
	// true. The text limit defaults to 2 and the orientation to horizontal.
	return ProductDetail(
		currency = this.currency?.toCurrencySymbol(locale) ?: "€",
		currencyCode = this.currency ?: "EUR",
		id = this.id,
		masterId = this.master?.masterId ?: "",
		gallery = this.imageGroups?.toDomainProductDetailsImage(
			color = this.color ?: "",
			size = this.size,
			isSet = !this.setProducts.isNullOrEmpty()
		) ?: listOf(),
		stock = this.inventory?.stockLevel ?: 0,
		orderable = this.inventory?.orderable ?: false,
		comingSoon = this.comingSoon ?: false,
		longDescription = this.longDescription,
		shortDescription = this.shortDescription,
		name = this.name ?: "",
		price = this.priceMax?.toDouble() ?: this.price,
		priceSale = if (this.priceMax != null) this.price else 0.0,
		color = this.color ?: "",
		colorName = this.variationAttributes?.toDomainVariantName(this.color) ?: "",
		colorOrderable = this.variationAttributes?.toVariantOrderable(this.color) ?: false,
		colorProductId = this.variationGroups?.toVariantProductId(this.color) ?: "",
		size = this.size,
		sizeName = this.variationAttributes?.toDomainVariantName(this.size),
		sizeOrderable = this.variationAttributes?.toVariantOrderable(this.size),
		clothingSizeWeb = this.sizeChartId,
		variations = this.variationAttributes?.toProductDetailVariation(
			variationGroups = this.variationGroups ?: listOf(),
			variants = this.variants,
			color = this.color ?: "",
			currency = this.currency?.toCurrencySymbol(locale) ?: "€",
			currencyCode = this.currency ?: "EUR",
			imageGroups = this.imageGroups ?: listOf()
		),
		recommendations = this.recommendations,
		similarProducts = this.similarProducts,
		allVariants = this.variants?.toProductDetailVariantsResponse(),
		videoId = this.videoId,
		videoPosition = this.videoOrdination ?: 0,
		videoShow = this.videoShow ?: false,
		isPriceRange = this.isPriceRange ?: false,
		customProductCharactersLength = this.customProductCharactersLength ?: 0,
		customProductCharactersPattern = this.customProductCharactersPattern.toCharacterPattern(),
		customProductEnabled = this.customProductEnabled ?: false,
		promotion = this.productPromotions?.firstOrNull()?.callOutMsg,
		options = this.options?.toProductDetailOptions() ?: listOf(),
		personalizationColors = this.personalizationColors?.toProductDetailPersonalizationColors() ?: listOf(),
		personalizationTextLimit = this.personalizationTextLimit ?: 2,
		personalizationTextOrientation = this.personalizationTextOrientation ?: "horizontal",
		personalizationFonts = this.personalizationFonts?.toProductDetailPersonalizationFonts() ?: listOf(),
		imagePersonalizationPosition = this.imagePopupPositionNumber?.minus(1) ?: 0,
		isPersonalized = this.isPersonalized ?: false,
		isNew = this.new ?: false,
		multipleColor = this.multipleColours ?: false,
		representedProducts = this.variationProducts?.map { it.productId } ?: listOf(),
		setProducts = this.setProducts,
		priceConfig = priceConfig,
		priceAnticipated = this.priceAnticipated?.toDomainPriceAnticipated(),
		discountPercentage = this.discountPercentage,
		priceLastMonth = this.priceLastMonth?.toDomainPriceLastMonth(),
		buyWithoutCustomizationButton = this.buyWithoutCustomizationButton
			?: true,
		displayText = this.displayText != "no"
	)
}

/**
 * "letters" sets onlyLetters, and "lettersNumbersIcons" sets hasIcons. Null or any other text
 * gives the default pattern.
 */
private fun String?.toCharacterPattern() = when {
	this == "letters" -> CustomProductPattern(onlyLetters = true)
	this == "lettersNumbersIcons" -> CustomProductPattern(hasIcons = true)
	else -> CustomProductPattern()
}

// Flattens the entries of all maps into a single list
private fun List<Map<String, String>>.toProductDetailPersonalizationColors(): List<ProductDetailPersonalizationColor> {
	// Each key/value pair becomes one color, in list order and then map iteration order, with
	// duplicates kept. Example: [{a=x}, {b=y, c=z}] gives a, b and c. The outer map is used only
	// to iterate, and the list is rebuilt with plus for every entry.
	var colors = listOf<ProductDetailPersonalizationColor>()
	this.map {
		it.entries.map { entry ->
			colors = colors.plus(
				ProductDetailPersonalizationColor(
					name = entry.key,
					color = entry.value
				))
		}
	}
	return colors
}

// Flattens the entries of all maps into a single list
private fun List<Map<String, String>>.toProductDetailPersonalizationFonts(): List<ProductDetailPersonalizationFont> {
	// Flattens the maps the same way as the colors above, storing each value as the font. An empty
	// input list gives an empty list.
	var fonts = listOf<ProductDetailPersonalizationFont>()
	this.map {
		it.entries.map { entry ->
			fonts = fonts.plus(
				ProductDetailPersonalizationFont(
					name = entry.key,
					font = entry.value
				))
		}
	}
	return fonts
}

// Helpers that turn server responses for product options, variants, images, recommendations
// and cart messages into domain models.

private fun List<ProductDetailOptionsResponse>.toProductDetailOptions(): List<ProductDetailOptions> {
    // Flattens the values of all options into one list, so which option each value came from is
    // lost. A missing default becomes false, a missing id "" and a missing price 0.0. Options with
    // null values add nothing.
    var productDetailOption = listOf<ProductDetailOptions>()
    forEach {
        it.values?.forEach {
            productDetailOption = productDetailOption + ProductDetailOptions(
                it.default ?: false,
                it.id ?: "",
                it.price ?: 0.0
            )
        }
    }
    return productDetailOption
}

/**
 * Collects the non-null recommended ids in server order and skips entries without an id.
 */
private fun List<RecommendationsResponse>.toDomainRecommendations(): List<String> {
    var recommendedIds = listOf<String>()
    forEach {
        it.recommendedId?.let {
            recommendedIds = recommendedIds + it
        }
    }
    return recommendedIds
}

/**
 * Returns the productId of the last variation group whose color equals colorId. With no match the
 * result is "". A matching group with a null productId gives null.
 */
private fun List<VariationGroups>.toVariantProductId(colorId: String?): String? {
    var productId : String? = ""
    forEach {
        if (it.variationValues?.color == colorId){
            productId = it.productId
        }
    }
    return productId
}

/**
 * Builds the color and size choices for the product page. A color entry is built for every color
 * value, once for each variation group of that color. Size entries are built only for variants of
 * the color passed in.
 */
private fun List<VariationAttributesResponse>.toProductDetailVariation(
    variationGroups: List<VariationGroups>,
    variants: List<String>?,
    color: String?,
    currency: String,
    currencyCode: String,
    imageGroups: List<ImageGroupsResponse>
): ProductDetailVariation {
    // The variant strings are parsed once here and reused for every price lookup below. A null
    // variants list leaves every derived price null.
    val variantsList = variants?.toProductDetailVariantsResponse()
    var colorList = listOf<ProductDetailVariant>()
    var sizeList = listOf<ProductDetailVariant>()
    forEach {
        if (it.id == "color") {
            it.values.forEach { value ->
                val variantPrice = variantsList?.getColorPrice(value.value)
                // For each color, the lowest price and the lowest priceMax among its variants are
                // taken. If any priceMax exists, it becomes the price and the lowest price becomes
                // priceSale; otherwise the lowest price is shown and priceSale is 0.0. Example:
                // red variants priced 9.5 and 12.0, one of them with priceMax 15.0, give price
                // 15.0 and priceSale 9.5.
                val variantPriceMax = variantsList?.getColorPriceMax(value.value)
                // The color's image is the first URL of the last matching hi-res group, or "" when
                // no group matches.
                val image = imageGroups.toDomainProductImage(value.value)

                // A color that no variation group carries adds no entry. Two groups with the same
                // color add that color twice.
                variationGroups.forEach {
                    if (it.variationValues?.color == value.value){
                        colorList = colorList + ProductDetailVariant(
                            productId = it.productId,
                            orderable = value.orderable,
                            name = value.name ?: "",
                            variantId = value.value,
                            price = variantPriceMax ?: variantPrice,
                            priceSale = variantPriceMax?.let {
                                variantPrice ?: 0.0
                            } ?: 0.0 ,
                            currency = currency,
                            currencyCode = currencyCode,
                            image = image
                        )
                    }
                }
            }
        } else if (it.id == "size"){
            it.values.forEach { value ->
                variantsList?.forEach { varians ->
                    if (varians.values.color == color && varians.values.size == value.value){

                        // The size entry takes the variant's own product id and orderable flag,
                        // not the attribute value's, and has no image. Example: with color red and
                        // variants red/S and blue/S, value S gives one entry, from the red
                        // variant.
                        sizeList = sizeList + ProductDetailVariant(
                            productId = varians.productId,
                            orderable = varians.orderable,
                            name = value.name ?: "",
                            variantId = value.value,
                            price = varians.priceMax ?: varians.price,
                            priceSale = varians.priceMax?.let {
                                // priceSale follows the same rule as the colors: the variant price
                                // when priceMax is set, else 0.0.
                                varians.price
                            } ?: 0.0 ,
                            currency = currency,
                            currencyCode = currencyCode,
                            image = null
                        )
                    }
                }
            }
        }
    }
    // Both lists keep the order of the attribute values they were built from.
    return ProductDetailVariation(colorVariations = colorList, sizeVariations = sizeList)
}

// Lowest price among the variants of the given color, 0.0 if there is none.
private fun List<ProductDetailVariantsResponse>.getColorPrice(color: String?): Double {
    var colorPrices = listOf<Double>()
    forEach {
        if (it.values.color == color){
            colorPrices = colorPrices + it.price
        }
    }
    // Example: variants of the color priced 12.0 and 9.5 give 9.5.
    return if (colorPrices.isNotEmpty()){
        Collections.min(colorPrices)
    } else {
        0.0
    }
}

/**
 * Works like getColorPrice but over priceMax only. Variants without priceMax are skipped, and the
 * result is null instead of 0.0 when none has one; callers test that null to choose between
 * priceMax and price.
 */
private fun List<ProductDetailVariantsResponse>.getColorPriceMax(color: String?): Double? {
    var colorPrices = listOf<Double>()
    forEach  {
        if (it.values.color == color && it.priceMax != null){
            colorPrices = colorPrices + it.priceMax!!
        }
    }
    return if (colorPrices.isNotEmpty()){
        Collections.min(colorPrices)
    } else {
        null
    }
}

// Variants arrive as escaped JSON strings; the backslashes are stripped before parsing.
private fun List<String>.toProductDetailVariantsResponse(): List<ProductDetailVariantsResponse> {
    // Each string is parsed on its own with a new Gson instance. A string that is still invalid
    // after the backslashes are stripped makes Gson throw, and this helper does not catch it.
    return map {
        GsonBuilder()
            .create()
            .fromJson(
                it.replace("\\",""),
                ProductDetailVariantsResponse::class.java
            ) }
}

/**
 * Searches the values of all attributes, color and size alike, and returns the name of the last
 * value equal to variantId. No match gives null.
 */
private fun List<VariationAttributesResponse>.toDomainVariantName(variantId: String?): String? {
    var variantName: String? = null
    this.forEach { attributes ->
        attributes.values.forEach {
            if (it.value == variantId) variantName = it.name
        }
    }
    return variantName
}

private fun List<VariationAttributesResponse>.toVariantOrderable(variantId: String?): Boolean? {
    var orderable: Boolean? = null
    this.forEach { attributes ->
        attributes.values.forEach {
            if (it.value == variantId) orderable = it.orderable
        }
    }
    return orderable
}

/**
 * Collects gallery URLs from hi-res groups, in group order. A group counts when its first
 * variation attribute's first value is the product color. If the group also has a second
 * attribute, that attribute's first value must equal the size, and a null size excludes the group.
 */
private fun List<ImageGroupsResponse>.toDomainProductDetailsImage(
    color: String?,
    size: String?,
    isSet: Boolean
): List<String> {
    var images = listOf<String>()
    this.forEach {
        val variantsListImages = it.variationAttributes
        // first() on an empty variation attribute list or value list throws
        // NoSuchElementException.
        if (it.viewType == "hi-res" && variantsListImages != null && variantsListImages.first().values.first().value == color) {
            // A one-attribute group matches on color alone and adds all of its images.
            if (variantsListImages.size > 1) {
                if (size != null && variantsListImages[1].values.first().value == size) {
                    it.images.forEach { image ->
                        images = images + image.url

                    }
                }
            } else {
                it.images.forEach { image ->
                    images = images + image.url
                }
            }
        } else if (it.viewType == "hi-res" && isSet){
            // For a set product, a hi-res group that does not match the color is still taken in
            // full.
            it.images.forEach { image ->
                images = images + image.url
            }
        }
    }
    return images
}

/**
 * Maps search data into product tiles. When priceMax is present it is the shown price and the
 * server price moves to priceNet; otherwise priceNet is 0.0. Null data gives an empty list.
 */
fun ProductDetailResultResponse.toDomainProducts(locale: Locale, pricesConfig: PriceConfig): List<Product> {
    return this.data?.map {
        // Parses every variant string of the product to find the first variant marked available,
        // and its price becomes carrouselPrice. A product with no available variant gets a null
        // carrouselPrice.
        val price = it.variants?.toProductDetailVariantsResponse()?.firstOrNull { it.available == true }?.price

        val id = it.id
        val masterId = it.master?.masterId ?: ""
        // The id of the last variation group in the product's color. It is "" when no group
        // matches or when the groups are absent.
        val productId = it.variationGroups?.toVariantProductId(it.color) ?: ""
        val name = it.name ?: ""
        val currency = it.currency?.toCurrencySymbol(locale) ?: "€"
        val currencyCode = it.currency ?: "EUR"
        val image = it.imageGroups?.toDomainProductImage(it.color ?: "")
        val priceMax = it.priceMax ?: it.price
        // Example: priceMax 40.0 and price 25.0 give 40.0 as the shown price and 25.0 as priceNet.
        val priceNet = it.priceMax?.let { _ ->
            it.price
        } ?: 0.0
        val variationProducts = it.variationProducts?.map {
            it.productId
        } ?: emptyList()
        val isNew = it.new ?: false
        val multipleColors = it.multipleColours ?: false
        val isComingSoon = it.comingSoon ?: false
        val isPriceRange = it.isPriceRange ?: false
        val color = it.color
        val promotionText = it.productPromotions?.firstOrNull()?.callOutMsg
        val personalizationColors = it.personalizationColors?.toProductDetailPersonalizationColors() ?: emptyList()
        val personalizationFonts = it.personalizationFonts?.toProductDetailPersonalizationFonts() ?: emptyList()
        val setProducts = it.setProducts
        val priceAnticipated = it.priceAnticipated?.toDomainPriceAnticipated()
        val discount = it.discountPercentage
        val priceLastMonth = it.priceLastMonth?.toDomainPriceLastMonth()
        val videoId = it.videoId

        Product(
            id, masterId, productId, name, currency, currencyCode, image, priceMax, priceNet,
            variationProducts,
            isNew, multipleColors, isComingSoon, isPriceRange, color, promotionText,
            personalizationColors, personalizationFonts, null, setProducts, pricesConfig,
            priceAnticipated, discount, priceLastMonth, videoId
            , carrouselPrice = price)
    } ?: listOf()
}

/**
 * Returns the first image URL of the last hi-res group whose first variation value equals the
 * color, or "" when none matches. A matching group with no images makes first() throw.
 */
private fun List<ImageGroupsResponse>.toDomainProductImage(color: String?): String {
    var image = ""
    this.forEach {
        val variantsListImages = it.variationAttributes
        if (it.viewType == "hi-res" && variantsListImages != null && variantsListImages.first().values.first().value == color) {
            image = it.images.first().url
        }
    }
    return image
}

/**
 * Only the first message is used, and an empty list throws from first(). Missing text fields
 * become "" and a missing enabled flag becomes false.
 */
fun List<SalesForceCartMessage>.toDomainCartMessage(): CartMessage{
    val salesForceCartMessage = this.first()
    return CartMessage(
        title = salesForceCartMessage.title ?: "",
        content = salesForceCartMessage.content ?: "",
        imageUrl = salesForceCartMessage.imageUrl ?: "",
        enabled = salesForceCartMessage.enabled ?: false
    )
}

/**
 * Expands each country into one entry per supported locale and joins them in input order, so two
 * countries with three and two locales give five entries.
 */
fun List<SalesForceCountry>.toDomainCountry(): List<Country> {
    return this.flatMap {
        it.toDomainCountry()
    }
}

/**
 * Gives one entry per country, with the locale left as "".
 */
fun List<SalesForceCountry>.toDomainCountrySimple(): List<Country> {
    return this.map { it.toDomainCountrySimple() }
}

/**
 * Maps each lookbook in input order.
 */
fun List<SalesForceLookbook>.toDomainLookbook(): List<Lookbook> {
    return this.map { it.toDomainLookbook() }
}

/**
 * Keeps only stores whose orderDelivery is exactly true, dropping both false and null. A null data
 * list gives null, not an empty list.
 */
fun StorePickupResultResponse.toDomainStorePickupList(): List<StorePickup>? {
    return data?.mapNotNull { if (it.orderDelivery == true) it.toDomainStorePickup() else null }
}

/**
 * Applies the same filter to a plain list and always returns a list.
 */
fun List<StorePickupResponse>.toDomainStorePickUp(): List<StorePickup> {
    return this.filter { it.orderDelivery == true }.map { it.toDomainStorePickup() }
}

/**
 * Missing id, name, address1, city, postal code and country become "". address2 and phone stay
 * nullable.
 */
fun StorePickupResponse.toDomainStorePickup() = StorePickup(
    id ?: "",
    name ?: "",
    address1 ?: "",
    address2,
    phone,
    city ?: "",
    postalCode ?: "",
    countryCode ?: ""
)

fun List<SalesForcePickupPoint>.toDomainPickUpPoint(): List<PickupPoint> {
    return this.map { it.toDomainPickUpPoint() }
}

/**
 * Copies the pickup point fields by position, with no defaults.
 */
fun SalesForcePickupPoint.toDomainPickUpPoint() = PickupPoint(
    keyValueString,
    courier,
    name,
    address1,
    city,
    postalCode,
    countryCode
)

/**
 * Builds the shipment request. The country comes from the argument, not from the address. The
 * shipping method id is read from the address id, which toShippingAddress fills with the method
 * id, and a null id throws from !!. The store, pickup and carrier ids and the delivery-day fields
 * are passed through.
 */
fun ShippingAddress.toServerShipping(countryCode: String): ShipmentRequest {
    val shippingAddress =
        ShippingAddressRequest(
            address1,
            address2,
            city,
            countryCode,
            firstName,
            lastName,
            phone,
            postalCode,
            this.isStore,
            dni
        )
    val shippingMethod = ShippingMethodRequest(this.id!!)
    return ShipmentRequest(
        shippingAddress,
        shippingMethod,
        fromStoreId,
        fromPickupId,
        fromCarrierId,
        daysType,
        numberOfDays,
        description
    )
}

/**
 * Maps each method and marks as default the one whose id equals defaultShippingMethodId. A null
 * method list gives an empty list.
 */
fun ShippingMethodResultResponse.toDomainShippingMethodList(): List<ShippingMethod> {
    return this.shippingMethodResponse?.map { shippingMethodResponse ->
        shippingMethodResponse.toDomainShippingMethod(defaultShippingMethodId)
    } ?: emptyList()
}

/**
 * isDefault is a plain equality test, so with the default null argument it is true only for a
 * method whose id is also null. A missing banner flag and banner text become false and "", and a
 * missing type becomes "".
 */
fun ShippingMethodResponse.toDomainShippingMethod(
    defaultShippingMethodId: String? = null
) = ShippingMethod(
    id,
    name,
    description,
    daysType,
    numberOfDays,
    price,
    carrierType,
    bannerActive ?: false,
    bannerText ?: "",
    description2,
    defaultShippingMethodId == id,
    shippingMethodType ?: ""
)

/**
 * Builds the customer session. The expiry is computed on the device as now plus 30 minutes, not
 * read from the response. A missing customerNo falls back to customerId.
 */
fun CostumerAuthResponse.toDomain(): CustomerAuth {
    val expires = Calendar.getInstance()
    expires.add(Calendar.MINUTE, 30)
    val customerId = customerId
    val customerNo = customerNo ?: customerId
    // Only "registered" maps to REGISTERED. "guest", null and any other text give GUEST.
    val authType = when (authType) {
        "registered" -> UserAuthType.REGISTERED
        "guest" -> UserAuthType.GUEST
        else -> UserAuthType.GUEST
    }
    // A missing hashedLogin becomes "".
    return CustomerAuth(customerId, customerNo, authType, token, hashedLogin ?: "", expires)
}

/**
 * The expiry is now plus expiresIn seconds, so an expiresIn of 1800 gives a time half an hour
 * ahead. A null expiresIn throws from !!.
 */
fun DemandwareOauthResponse.toDomain(): DemandwareOauth {
    val expires = Calendar.getInstance()
    expires.add(Calendar.SECOND, expiresIn!!.toInt())
    return DemandwareOauth(
        accessToken,
        scope,
        tokenType,
        expires
    )
}

/**
 * Builds the registration request. The email is sent both as email and as login, and name and
 * surname become first and last name. Every field read here must be set, or !! throws.
 */
fun UserRegister.toServerRegister(): RegisterRequest = RegisterRequest(
    type = this.password.get()!!,
    customer = RegisterCostumerRequest(
        email = this.email.get()!!,
        login = this.email.get()!!,
        firstName = this.name.get()!!,
        lastName = this.surname.get()!!
    )
)

fun CatalogResultResponse.toDomainCategoryList(currentCountry: String): CategoryPreferences {
    var categories: List<Category> = emptyList()
    this.catalogData.first().categories.forEach {
        categories = categories.toDomainCategory(it, currentCountry)
    }
    return CategoryPreferences(
        categories = categories
    )
}

// Strips control characters and unquotes embedded arrays before parsing the countdown settings
fun sanitizeCountdownJsonResponse(custom: String?): CountdownCustom {
    // Reads the countdown colors from a JSON array of id/value maps. Only the ids backgroundColor,
    // fontColorTimer and fontColorEventName are used, unknown ids are ignored, and a repeated id
    // keeps its last value. A null input ends in the general catch. Every failure is logged and
    // gives all-null colors.
    return try {
        if (custom.isNullOrEmpty()) {
            CountdownCustom(null, null, null)
        }
        val sanitizedValue = custom!!.replace("\r", "")
            .replace("\n", "")
            .replace("\t", "")
            .replace("\"[", "[")
            .replace("]\"", "]")
            .trim()
        // TypeToken keeps the generic list type at runtime, so Gson builds string maps instead of
        // untyped objects.
        val type = object : TypeToken<List<Map<String, String>>>() {}.type
        val gson = GsonBuilder().create()
        val countdowntJson: List<Map<String, String>> = gson.fromJson(sanitizedValue, type)
        var backgroundColor: String? = null
        var fontColorTimer: String? = null
        var fontColorEventName: String? = null
        // Example: [{id=backgroundColor, value=X}, {id=fontColorTimer, value=Y}] gives background
        // X, timer color Y and a null event name color.
        countdowntJson.forEach {
            if (it["id"] == "backgroundColor") {
                backgroundColor = it["value"]
            }
            if (it["id"] == "fontColorTimer") {
                fontColorTimer = it["value"]
            }
            if (it["id"] == "fontColorEventName") {
                fontColorEventName = it["value"]
            }
        }
        CountdownCustom(backgroundColor, fontColorTimer, fontColorEventName)
    } catch (e: JsonSyntaxException) {
        Timber.e("GSON exception when parsing countdown. ${e.message}")
        CountdownCustom(null, null, null)
    } catch (e: Exception) {
        Timber.e("Exception in sanitizeCountdownJsonResponse. ${e.message}")
        CountdownCustom(null, null, null)
    }
}

// Strips control characters, unquotes embedded arrays and trailing commas before parsing the slides
fun sanitizeSlideContentJsonResponse(content: String?): List<HomeSlide> {
    // Parses the slider content into HomeSlide objects. A null input ends in the general catch.
    // Every failure is logged and gives an empty list, so callers still receive a list.
    return try {
        if (content.isNullOrEmpty()) {
            HomeSlide(null, null, null, null, null, 0, null, null, null)
        }
        val sanitizedValue = content!!.replace("\r", "")
            .replace("\n", "")
            .replace("\t", "")
            .replace("\"[", "[")
            .replace("]\"", "]")
            .replace(",}", "}")
            .trim()
        val type = object : TypeToken<List<HomeSlide>>() {}.type
        val gson = GsonBuilder().create()
        // Example: after the trailing-comma step, {"a":1,} reaches Gson as {"a":1}.
        return gson.fromJson(sanitizedValue, type)
    } catch (e: JsonSyntaxException) {
        Timber.e("GSON exception when parsing home slide. ${e.message}")
        emptyList()
    } catch (e: Exception) {
        Timber.e("Exception in sanitizeSlideContentJsonResponse. ${e.message}")
        emptyList()
    }
}

/**
 * Adds one top-level catalog to the list when it should show. It needs showInMenu true. When it
 * lists countries, it shows only if one of them equals currentCountry; when it lists none, it
 * shows everywhere. The name is cut at the first underscore, semicolons are removed from
 * colorMenu, and the children are mapped with this catalog's colorMenu as their color.
 */
private fun List<Category>.toDomainCategory(
    catalog: CatalogResponse,
    currentCountry: String
): List<Category> {
    val categoryWithCountry: Category? =
        if (catalog.showInMenu == true) {
            val displayOnCountries = catalog.displayOnCountries
            if (displayOnCountries != null) {
                // The last country entry matching the current country wins
                displayOnCountries.fold<String, Category?>(null, { category, country ->
                    if (country == currentCountry) Category(
                        catalog.id,
                        cleanCategoryName(catalog.name) ?: "",
                        catalog.boldTextCategory ?: false,
                        catalog.colorMenu?.replace(";", ""),
                        catalog.categories?.let { categories ->
                            categories.toDomainCategories(currentCountry, catalog.colorMenu) },
                        CategoryMenu.COMMON
                    ) else category
                })
            } else Category(
                catalog.id,
                cleanCategoryName(catalog.name) ?: "",
                catalog.boldTextCategory ?: false,
                catalog.colorMenu?.replace(";", ""),
                catalog.categories?.let { categories ->
                    categories.toDomainCategories(currentCountry, catalog.colorMenu) },
                CategoryMenu.COMMON
            )
        } else null
    // When the catalog is skipped, the list is returned unchanged, so the caller's loop keeps the
    // entries it already has.
    categoryWithCountry?.let {
        return this + it
    } ?: run {
        return this
    }
}

/**
 * Returns the text before the first underscore, so Bags_summer gives Bags and _x gives "". A name
 * without an underscore, or null, is returned unchanged.
 */
private fun cleanCategoryName(name: String?): String? {
    var categoryName = name
    name?.let {
        if (it.contains("_")) {
            categoryName = it.split("_")[0]
        }
    }
    return categoryName
}

/**
 * Maps child categories recursively, in server order. A child with a country list shows only when
 * currentCountry is in it, whatever its showInMenu value. A child without a country list shows
 * only when showInMenu is true. Every descendant uses parentColor when it is set, otherwise its
 * own colorMenu without semicolons. Names are not cut at underscores here.
 */
fun List<CatalogResponse>.toDomainCategories(
    currentCountry: String,
    parentColor: String?
): List<Category> =
    fold(emptyList()) { domainCategories, catalog ->
        (catalog.displayOnCountries.let { countries ->
            if (countries != null) {
                // The last country entry matching the current country wins
                countries.fold<String, Category?>(null, { category, country ->
                    if (country == currentCountry) Category(
                        catalog.id,
                        catalog.name ?: "",
                        catalog.boldTextCategory ?: false,
                        parentColor ?: catalog.colorMenu?.replace(";", ""),
                        catalog.categories?.let { categories ->
                            categories.toDomainCategories(currentCountry, parentColor) },
                        CategoryMenu.COMMON
                    ) else category
                })
            } else if (catalog.showInMenu == true) Category(
                catalog.id,
                catalog.name ?: "",
                catalog.boldTextCategory ?: false,
                parentColor ?: catalog.colorMenu?.replace(";", ""),
                catalog.categories?.let { categories-> categories.toDomainCategories(currentCountry, parentColor) },
                CategoryMenu.COMMON
            ) else null
        })?.let { domainCategories + it } ?: domainCategories
    }

/**
 * Builds a search results page. More pages exist whenever the response has a next link. Banner
 * image and video id are copied, and the video URL is always null.
 */
fun ProductSearchResponse.toDomainProductSearch(
    locale: Locale,
    priceConfig: PriceConfig
): ProductSearch =
    ProductSearch(
        products = this.products?.let {
            it.toDomainProductList(
                locale,
                priceConfig
            )
        }?.toMutableList(),
        refinements = this.toDomainRefinementsList(),
        totalProducts = this.totalProducts,
        hasMorePagesAvailable = this.next != null,
        hasActiveRefinements = this.selectedRefinements?.let {
            // The elvis operator binds before ||, so the flag is true when a color, price or size
            // is selected, or when any sorting is selected even if there is no selection object.
            it.colors != null || it.price != null || it.sizes != null
        } ?: false || this.selectedSorting != null,
        bannerImageUrl = this.bannerImageURL,
        bannerVideoVimeoId = this.bannerVideoVimeoId,
        bannerVideoVimeoUrl = null
    )

/**
 * Missing refinements give an empty list.
 */
private fun ProductSearchResponse.toDomainRefinementsList(): List<Refinements> {
    val returnedRefinements: List<Refinements> =
        this.refinements?.let {
            it.toDomainRefinements(
                selectedRefinements = this.selectedRefinements
            )
        } ?: emptyList()
    // A missing sorting list adds no sorting entry.
    val sortingRefinement = this.sortingOptions?.let {
        it.toDomainSortingOptions(
            selectedSorting = this.selectedSorting
        )
    }
    // The sorting option comes first, followed by the refinements
    return (sortingRefinement?.let { listOf(it) } ?: emptyList()) + returnedRefinements
}

/**
 * Builds one pseudo-refinement that holds the sorting choices, with the fixed id and label
 * product_search_sorting_option. An option is selected only when its id equals selectedSorting, so
 * a null selection selects none.
 */
private fun List<SortingOptionsResponse>.toDomainSortingOptions(
    selectedSorting: String?
): Refinements {
    return Refinements("product_search_sorting_option", "product_search_sorting_option",
    fold(emptyList()) { refinementValues, value ->
        val selected = selectedSorting?.let { s -> value.id == s } ?: false
        // A missing label becomes "", and the option id is used as the value.
        val label = value.label ?: ""
        refinementValues + RefinementsValues(label, value.id, selected)
    })

}

/**
 * Keeps only the color, size and price refinements that have values, in server order. Each value
 * list is mapped with the matching selection taken from selectedRefinements.
 */
private fun List<RefinementsResponse>.toDomainRefinements(
    selectedRefinements: SelectedRefinementsResponse?
): List<Refinements> {
    return this
        .fold(emptyList()) { refinementList, refinement ->
            if (refinement.values != null && refinement.values?.let {
                    refinement.attributeId == "c_refinementColor" ||
                            refinement.attributeId == "c_size" || refinement.attributeId == "price"
                } == true) {
                val isPriceType = refinement.attributeId == "price"
                val attribute = refinement.label ?: ""
                val refinementValues: List<RefinementsValues>
                if (isPriceType) {
                    // A price refinement is kept only when its first value carries a value;
                    // otherwise it is dropped.
                    if (refinement.values?.first()?.value != null) {
                        refinementValues = refinement.values?.let {
                            it.toDomainRefinementValues(
                                selectedRefinements = selectedRefinements?.price
                            )
                        } ?: emptyList()
                        refinementList + Refinements(refinement.attributeId, attribute, refinementValues)
                    } else refinementList
                } else {
                    refinementValues = refinement.values?.let {
                        // Color values are checked against the colors selection and size values
                        // against the sizes selection.
                        val selectedRefinementValue = when (refinement.attributeId) {
                            "c_refinementColor" -> selectedRefinements?.colors
                            "price" -> selectedRefinements?.price
                            "c_size" -> selectedRefinements?.sizes
                            else -> selectedRefinements?.catalog
                        }
                        it.toDomainRefinementValues(
                            selectedRefinements = selectedRefinementValue
                        )
                    } ?: emptyList()
                    refinementList + Refinements(refinement.attributeId, attribute, refinementValues)
                }
            } else refinementList
        }
}

/**
 * Maps each refinement value in order and marks the ones that match the current selection.
 */
private fun List<RefinementsValueResponse>.toDomainRefinementValues(
    selectedRefinements: String?
): List<RefinementsValues> {
    return fold(emptyList()) { sizesList, value ->
        var label = value.label
        val isSelected: Boolean
        if (selectedRefinements != null && selectedRefinements.startsWith("(")) {
            // A selected range is shown as the label and marks every value as selected
            label = selectedRefinements
            isSelected = true
        } else {
            // Selected values come separated by "|"
            isSelected = selectedRefinements?.split("|")?.any { it == value.value } ?: false
        }

        // Values with a null value are skipped. Example: selection red|blue over values red, green
        // and blue keeps three entries, with red and blue selected.
        value.value?.let {
            sizesList + RefinementsValues(label = label ?: "", value = value.value, isSelected)
        } ?: sizesList
    }
}

/**
 * Maps search hits into product tiles, in order. When the hit represents exactly one product, that
 * product's id is used, or the hit id if it is missing; otherwise the hit id is used. The third id
 * is masterId, or the hit id when there is no master. Personalization lists are empty, and set
 * products and carrouselPrice are null.
 */
fun List<ProductResponse>.toDomainProductList(
    locale: Locale,
    pricesConfig: PriceConfig
): List<Product> =
    fold(emptyList()) { pList, p ->
        val realProductId = p.representedProducts
            ?.takeIf { list -> list.size == 1 }?.let {
                p.representedProduct?.id ?: p.id
            } ?: p.id
        val parentProductId = p.masterId
        val realIdToCompare = p.masterId ?: p.id
        val productId = realProductId
        val name = p.name ?: ""
        val currency = p.currency.toCurrencySymbol(locale)
        val currencyCode = p.currency
        val imageUrl = p.image?.imageUrl
        // priceMax, converted to Double, is the shown price and the server price becomes the sale
        // price. Without priceMax the price is shown and the sale price is 0.0.
        val priceMax = p.priceMax?.toDouble() ?: p.price
        val price = p.priceMax?.let { p.price } ?: 0.0
        val representedProductIds: List<String> =
            p.representedProducts?.map { representedProduct -> representedProduct.id } ?: emptyList()
        val newProduct = p.new ?: false
        val multipleColors = p.multipleColours ?: false
        val comingSoon = p.comingSoon ?: false
        val isPriceRange = p.isPriceRange ?: false
        val colorCode = p.color

        val calloutText: String? = p.productPromotions?.firstOrNull()?.callOutMsg
        val productDetailPersonalizationColors: List<ProductDetailPersonalizationColor> = emptyList()
        val productDetailPersonalizationFonts: List<ProductDetailPersonalizationFont> = emptyList()
        val hitType = p.hitType
        val priceAnticipated = p.priceAnticipated?.toDomainPriceAnticipated()
        val discountPercentage = p.discountPercentage
        val priceLastMonth = p.priceLastMonth?.toDomainPriceLastMonth()
        val videoPLP = p.videoPLP
        val product = Product(
            productId,
            parentProductId,
            realIdToCompare,
            name,
            currency,
            currencyCode,
            imageUrl,
            priceMax,
            price,
            representedProductIds,
            newProduct,
            multipleColors,
            comingSoon,
            isPriceRange,
            colorCode,
            calloutText,
            productDetailPersonalizationColors,
            productDetailPersonalizationFonts,
            hitType,
            null,
            pricesConfig,
            priceAnticipated,
            discountPercentage,
            priceLastMonth,
            videoPLP,
            null
        )
        pList + product
    }

// Parses a countdown end date sent in UTC, or returns null when the text does not match.
private fun parseCountdownDate(date: String?): Date? =
    try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(date)
    } catch (e: ParseException) {
        null
    }

/**
 * Joins the layouts of every response, keeping response order first and slot order within each
 * response.
 */
fun List<SalesForceHomeLayout>.toDomainHomeLayout(): List<HomeLayout> {
    return fold(listOf()) { layouts, layout ->
        layouts + layout.toDomainHomeLayout()
    }
}

/**
 * Converts the SalesForceHomeLayout into a List of HomeLayout
 * @return the list of home layouts
 */
fun SalesForceHomeLayout.toDomainHomeLayout(): List<HomeLayout> {
    // Reads slots 1 to 10 in order, and each slot adds at most one HomeLayout. A null or unknown
    // layout type adds nothing. Recently viewed layouts are always added without resources.
    // Sliders are always added, because their slide settings make the resource non-null.
    // Countdowns are added only when the date parses.
    var homeLayouts = emptyList<HomeLayout>()

    // TOP 1
    if (layoutTypeSlot1 != null) {
        // For image types the image URL is passed as both url and cover. A one-image resource is
        // therefore kept only when its link type, link and image are all set, or when the link
        // type is static and an image is present.
        when (layoutTypeSlot1) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot1!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot1,
                        oneImageLinkIdPrivateSlot1,
                        oneImageLinkIdSlot1,
                        oneImageSlot1,
                        oneImageSlot1
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot1,
                        twoImageLinkIdPrivateSlot1,
                        twoImageLinkIdSlot1,
                        twoImageSlot1,
                        twoImageSlot1
                    )
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                // Four one-image variants share this branch and differ only in the type string
                // stored on the layout.
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot1!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot1,
                        oneImageLinkIdPrivateSlot1,
                        oneImageLinkIdSlot1,
                        oneImageSlot1,
                        oneImageSlot1
                    ),
                    null
                )
            }
            "recentlyView" -> {
                // Added directly instead of through addHomeLayout, so no link or image is needed.
                homeLayouts = homeLayouts + HomeLayout(
                    slotLayoutType = layoutTypeSlot1!!,
                    slotResources = emptyList()
                )
            }
            "video" -> {
                // The video URL becomes the resource URL, and the cover image becomes its cover.
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot1!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot1,
                        videoLinkIdPrivateSlot1,
                        videoLinkIdSlot1,
                        videoUrlSlot1,
                        videoImageCoverSlot1
                    ),
                    null
                )
            }
            "slider" -> {
                // The slider content text is parsed into slides. A parse error gives an empty
                // slide list, but the slot is still added because slide is non-null.
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot1!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot1,
                        oneImageLinkIdPrivateSlot1,
                        oneImageLinkIdSlot1,
                        oneImageSlot1,
                        oneImageSlot1,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot1,
                            sliderBulletsNavSlot1,
                            sliderAutoplaySlot1,
                            sanitizeSlideContentJsonResponse(sliderContentSlot1)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // The quoted 'Z' is matched as a literal letter, and the timestamp is read in
                // UTC. SimpleDateFormat is lenient by default, so out-of-range fields roll over:
                // month 13 becomes January of the following year. Characters after the matched
                // pattern are ignored. Text that does not match from its start gives a null
                // timer, and only this slot is skipped. A fresh formatter is built on each call
                // because SimpleDateFormat instances are not safe to share across threads.
                val timer = parseCountdownDate(countdownDateSlot1)

                // The countdown colors come from countdownCustomSlot1. A parse failure there gives
                // all-null colors instead of dropping the slot.
                if (timer != null) homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot1!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot1,
                        oneImageLinkIdPrivateSlot1,
                        oneImageLinkIdSlot1,
                        oneImageSlot1,
                        oneImageSlot1,
                        countdown = Countdown(
                            endDate = timer,
                            backgroundImage = countdownBackgroundImageSlot1,
                            typeLinkId = countdownLinkIdSlot1,
                            typeLink = countdownTypeLinkIdSlot1,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot1)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 2
    if (layoutTypeSlot2 != null) {
        // Slot 2 uses its own fields in the same mapping as slot 1. The branches appear in a
        // different order, but each type string matches only one branch, so the result is the
        // same.
        when (layoutTypeSlot2) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot2!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot2,
                        oneImageLinkIdPrivateSlot2,
                        oneImageLinkIdSlot2,
                        oneImageSlot2,
                        oneImageSlot2
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot2,
                        twoImageLinkIdPrivateSlot2,
                        twoImageLinkIdSlot2,
                        twoImageSlot2,
                        twoImageSlot2
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    slotLayoutType = layoutTypeSlot2!!,
                    slotResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot2!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot2,
                        oneImageLinkIdPrivateSlot2,
                        oneImageLinkIdSlot2,
                        oneImageSlot2,
                        oneImageSlot2
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot2!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot2,
                        videoLinkIdPrivateSlot2,
                        videoLinkIdSlot2,
                        videoUrlSlot2,
                        videoImageCoverSlot2
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot2!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot2,
                        oneImageLinkIdPrivateSlot2,
                        oneImageLinkIdSlot2,
                        oneImageSlot2,
                        oneImageSlot2,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot2,
                            sliderBulletsNavSlot2,
                            sliderAutoplaySlot2,
                            sanitizeSlideContentJsonResponse(sliderContentSlot2)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // countdownDateSlot2 follows the same rules as slot 1: a literal 'Z', UTC, lenient
                // rollover, and a failed parse that skips only this slot.
                val timer = parseCountdownDate(countdownDateSlot2)

                if (timer != null) homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot2!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot2,
                        oneImageLinkIdPrivateSlot2,
                        oneImageLinkIdSlot2,
                        oneImageSlot2,
                        oneImageSlot2,
                        countdown = Countdown(
                            endDate = timer,
                            backgroundImage = countdownBackgroundImageSlot2,
                            typeLinkId = countdownLinkIdSlot2,
                            typeLink = countdownTypeLinkIdSlot2,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot2)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 3
    if (layoutTypeSlot3 != null) {
        // Example: a twoImagesSmall slot whose second image has no link gives one layout holding
        // only the first resource. An incomplete first image drops the whole slot, even when the
        // second is complete.
        when (layoutTypeSlot3) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot3!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot3,
                        oneImageLinkIdPrivateSlot3,
                        oneImageLinkIdSlot3,
                        oneImageSlot3,
                        oneImageSlot3
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot3,
                        twoImageLinkIdPrivateSlot3,
                        twoImageLinkIdSlot3,
                        twoImageSlot3,
                        twoImageSlot3
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    slotLayoutType = layoutTypeSlot3!!,
                    slotResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot3!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot3,
                        oneImageLinkIdPrivateSlot3,
                        oneImageLinkIdSlot3,
                        oneImageSlot3,
                        oneImageSlot3
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot3!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot3,
                        videoLinkIdPrivateSlot3,
                        videoLinkIdSlot3,
                        videoUrlSlot3,
                        videoImageCoverSlot3
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot3!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot3,
                        oneImageLinkIdPrivateSlot3,
                        oneImageLinkIdSlot3,
                        oneImageSlot3,
                        oneImageSlot3,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot3,
                            sliderBulletsNavSlot3,
                            sliderAutoplaySlot3,
                            sanitizeSlideContentJsonResponse(sliderContentSlot3)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // countdownDateSlot3 is parsed like slot 1, so one malformed date here skips only
                // this slot.
                val timer = parseCountdownDate(countdownDateSlot3)

                if (timer != null) homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot3!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot3,
                        oneImageLinkIdPrivateSlot3,
                        oneImageLinkIdSlot3,
                        oneImageSlot3,
                        oneImageSlot3,
                        countdown = Countdown(
                            endDate = timer,
                            backgroundImage = countdownBackgroundImageSlot3,
                            typeLinkId = countdownLinkIdSlot3,
                            typeLink = countdownTypeLinkIdSlot3,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot3)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 4
    if (layoutTypeSlot4 != null) {
        // Example: a video slot with a link and URL but no cover image gives a null resource, so
        // nothing is added for slot 4.
        when (layoutTypeSlot4) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot4!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot4,
                        oneImageLinkIdPrivateSlot4,
                        oneImageLinkIdSlot4,
                        oneImageSlot4,
                        oneImageSlot4
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot4,
                        twoImageLinkIdPrivateSlot4,
                        twoImageLinkIdSlot4,
                        twoImageSlot4,
                        twoImageSlot4
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    slotLayoutType = layoutTypeSlot4!!,
                    slotResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot4!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot4,
                        oneImageLinkIdPrivateSlot4,
                        oneImageLinkIdSlot4,
                        oneImageSlot4,
                        oneImageSlot4
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot4!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot4,
                        videoLinkIdPrivateSlot4,
                        videoLinkIdSlot4,
                        videoUrlSlot4,
                        videoImageCoverSlot4
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot4!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot4,
                        oneImageLinkIdPrivateSlot4,
                        oneImageLinkIdSlot4,
                        oneImageSlot4,
                        oneImageSlot4,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot4,
                            sliderBulletsNavSlot4,
                            sliderAutoplaySlot4,
                            sanitizeSlideContentJsonResponse(sliderContentSlot4)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // countdownDateSlot4 is read in UTC like slot 1. A mismatch skips only this
                // slot.
                val timer = parseCountdownDate(countdownDateSlot4)

                if (timer != null) homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot4!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot4,
                        oneImageLinkIdPrivateSlot4,
                        oneImageLinkIdSlot4,
                        oneImageSlot4,
                        oneImageSlot4,
                        countdown = Countdown(
                            endDate = timer,
                            backgroundImage = countdownBackgroundImageSlot4,
                            typeLinkId = countdownLinkIdSlot4,
                            typeLink = countdownTypeLinkIdSlot4,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot4)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 5
    if (layoutTypeSlot5 != null) {
        // Example: a oneImageBanner slot whose link type is static and which has an image but no
        // link is still added, with a null link.
        when (layoutTypeSlot5) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot5!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot5,
                        oneImageLinkIdPrivateSlot5,
                        oneImageLinkIdSlot5,
                        oneImageSlot5,
                        oneImageSlot5
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot5,
                        twoImageLinkIdPrivateSlot5,
                        twoImageLinkIdSlot5,
                        twoImageSlot5,
                        twoImageSlot5
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    slotLayoutType = layoutTypeSlot5!!,
                    slotResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot5!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot5,
                        oneImageLinkIdPrivateSlot5,
                        oneImageLinkIdSlot5,
                        oneImageSlot5,
                        oneImageSlot5
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot5!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot5,
                        videoLinkIdPrivateSlot5,
                        videoLinkIdSlot5,
                        videoUrlSlot5,
                        videoImageCoverSlot5
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot5!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot5,
                        oneImageLinkIdPrivateSlot5,
                        oneImageLinkIdSlot5,
                        oneImageSlot5,
                        oneImageSlot5,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot5,
                            sliderBulletsNavSlot5,
                            sliderAutoplaySlot5,
                            sanitizeSlideContentJsonResponse(sliderContentSlot5)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // countdownDateSlot5 uses the same pattern, so a value without milliseconds fails
                // to parse and this slot is skipped.
                val timer = parseCountdownDate(countdownDateSlot5)

                if (timer != null) homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot5!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot5,
                        oneImageLinkIdPrivateSlot5,
                        oneImageLinkIdSlot5,
                        oneImageSlot5,
                        oneImageSlot5,
                        countdown = Countdown(
                            endDate = timer,
                            backgroundImage = countdownBackgroundImageSlot5,
                            typeLinkId = countdownLinkIdSlot5,
                            typeLink = countdownTypeLinkIdSlot5,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot5)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 6
    if (layoutTypeSlot6 != null) {
        // Example: a recentlyView slot adds an entry with an empty resource list, even when every
        // image field of slot 6 is empty.
        when (layoutTypeSlot6) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot6!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot6,
                        oneImageLinkIdPrivateSlot6,
                        oneImageLinkIdSlot6,
                        oneImageSlot6,
                        oneImageSlot6
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot6,
                        twoImageLinkIdPrivateSlot6,
                        twoImageLinkIdSlot6,
                        twoImageSlot6,
                        twoImageSlot6
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    slotLayoutType = layoutTypeSlot6!!,
                    slotResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot6!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot6,
                        oneImageLinkIdPrivateSlot6,
                        oneImageLinkIdSlot6,
                        oneImageSlot6,
                        oneImageSlot6
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot6!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot6,
                        videoLinkIdPrivateSlot6,
                        videoLinkIdSlot6,
                        videoUrlSlot6,
                        videoImageCoverSlot6
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot6!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot6,
                        oneImageLinkIdPrivateSlot6,
                        oneImageLinkIdSlot6,
                        oneImageSlot6,
                        oneImageSlot6,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot6,
                            sliderBulletsNavSlot6,
                            sliderAutoplaySlot6,
                            sanitizeSlideContentJsonResponse(sliderContentSlot6)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // countdownDateSlot6 is parsed leniently in UTC, like the other
                // slots.
                val timer = parseCountdownDate(countdownDateSlot6)

                if (timer != null) homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot6!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot6,
                        oneImageLinkIdPrivateSlot6,
                        oneImageLinkIdSlot6,
                        oneImageSlot6,
                        oneImageSlot6,
                        countdown = Countdown(
                            endDate = timer,
                            backgroundImage = countdownBackgroundImageSlot6,
                            typeLinkId = countdownLinkIdSlot6,
                            typeLink = countdownTypeLinkIdSlot6,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot6)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 7
    if (layoutTypeSlot7 != null) {
        // The match is exact and case-sensitive, so a type string written with different casing
        // matches no branch and slot 7 adds nothing.
        when (layoutTypeSlot7) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot7!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot7,
                        oneImageLinkIdPrivateSlot7,
                        oneImageLinkIdSlot7,
                        oneImageSlot7,
                        oneImageSlot7
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot7,
                        twoImageLinkIdPrivateSlot7,
                        twoImageLinkIdSlot7,
                        twoImageSlot7,
                        twoImageSlot7
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    slotLayoutType = layoutTypeSlot7!!,
                    slotResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot7!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot7,
                        oneImageLinkIdPrivateSlot7,
                        oneImageLinkIdSlot7,
                        oneImageSlot7,
                        oneImageSlot7
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot7!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot7,
                        videoLinkIdPrivateSlot7,
                        videoLinkIdSlot7,
                        videoUrlSlot7,
                        videoImageCoverSlot7
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot7!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot7,
                        oneImageLinkIdPrivateSlot7,
                        oneImageLinkIdSlot7,
                        oneImageSlot7,
                        oneImageSlot7,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot7,
                            sliderBulletsNavSlot7,
                            sliderAutoplaySlot7,
                            sanitizeSlideContentJsonResponse(sliderContentSlot7)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // A countdownDateSlot7 that fails to parse skips this slot, and slots 8 to 10 are
                // still mapped.
                val timer = parseCountdownDate(countdownDateSlot7)

                if (timer != null) homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot7!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot7,
                        oneImageLinkIdPrivateSlot7,
                        oneImageLinkIdSlot7,
                        oneImageSlot7,
                        oneImageSlot7,
                        countdown = Countdown(
                            endDate = timer,
                            backgroundImage = countdownBackgroundImageSlot7,
                            typeLinkId = countdownLinkIdSlot7,
                            typeLink = countdownTypeLinkIdSlot7,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot7)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 8
    if (layoutTypeSlot8 != null) {
        when (layoutTypeSlot8) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot8!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot8,
                        oneImageLinkIdPrivateSlot8,
                        oneImageLinkIdSlot8,
                        oneImageSlot8,
                        oneImageSlot8
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot8,
                        twoImageLinkIdPrivateSlot8,
                        twoImageLinkIdSlot8,
                        twoImageSlot8,
                        twoImageSlot8
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    slotLayoutType = layoutTypeSlot8!!,
                    slotResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot8!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot8,
                        oneImageLinkIdPrivateSlot8,
                        oneImageLinkIdSlot8,
                        oneImageSlot8,
                        oneImageSlot8
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot8!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot8,
                        videoLinkIdPrivateSlot8,
                        videoLinkIdSlot8,
                        videoUrlSlot8,
                        videoImageCoverSlot8
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot8!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot8,
                        oneImageLinkIdPrivateSlot8,
                        oneImageLinkIdSlot8,
                        oneImageSlot8,
                        oneImageSlot8,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot8,
                            sliderBulletsNavSlot8,
                            sliderAutoplaySlot8,
                            sanitizeSlideContentJsonResponse(sliderContentSlot8)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // A non-null timer always yields a resource, because a non-null countdown is
                // enough for toHomeLayoutResource.
                val timer = parseCountdownDate(countdownDateSlot8)

                if (timer != null) homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot8!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot8,
                        oneImageLinkIdPrivateSlot8,
                        oneImageLinkIdSlot8,
                        oneImageSlot8,
                        oneImageSlot8,
                        countdown = Countdown(
                            endDate = timer,
                            backgroundImage = countdownBackgroundImageSlot8,
                            typeLinkId = countdownLinkIdSlot8,
                            typeLink = countdownTypeLinkIdSlot8,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot8)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 9
    if (layoutTypeSlot9 != null) {
        // Example: a slider in slot 9 with null slider content still gets a layout, because
        // sanitizeSlideContentJsonResponse logs the failure and returns an empty list.
        when (layoutTypeSlot9) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot9!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot9,
                        oneImageLinkIdPrivateSlot9,
                        oneImageLinkIdSlot9,
                        oneImageSlot9,
                        oneImageSlot9
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot9,
                        twoImageLinkIdPrivateSlot9,
                        twoImageLinkIdSlot9,
                        twoImageSlot9,
                        twoImageSlot9
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    slotLayoutType = layoutTypeSlot9!!,
                    slotResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot9!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot9,
                        oneImageLinkIdPrivateSlot9,
                        oneImageLinkIdSlot9,
                        oneImageSlot9,
                        oneImageSlot9
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot9!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot9,
                        videoLinkIdPrivateSlot9,
                        videoLinkIdSlot9,
                        videoUrlSlot9,
                        videoImageCoverSlot9
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot9!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot9,
                        oneImageLinkIdPrivateSlot9,
                        oneImageLinkIdSlot9,
                        oneImageSlot9,
                        oneImageSlot9,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot9,
                            sliderBulletsNavSlot9,
                            sliderAutoplaySlot9,
                            sanitizeSlideContentJsonResponse(sliderContentSlot9)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // countdownDateSlot9 is read with a literal 'Z' in UTC, and a mismatch skips this
                // slot.
                val timer = parseCountdownDate(countdownDateSlot9)

                if (timer != null) homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot9!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot9,
                        oneImageLinkIdPrivateSlot9,
                        oneImageLinkIdSlot9,
                        oneImageSlot9,
                        oneImageSlot9,
                        countdown = Countdown(
                            endDate = timer,
                            backgroundImage = countdownBackgroundImageSlot9,
                            typeLinkId = countdownLinkIdSlot9,
                            typeLink = countdownTypeLinkIdSlot9,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot9)
                        )
                    ),
                    null
                )
            }
        }
    }

    // TOP 10
    if (layoutTypeSlot10 != null) {
        // Slot 10 is the last one read, and the finished list keeps slot order.
        when (layoutTypeSlot10) {
            "twoImagesMedium", "twoImagesSmall" -> {
                // Row 1 col 1
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot10!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot10,
                        oneImageLinkIdPrivateSlot10,
                        oneImageLinkIdSlot10,
                        oneImageSlot10,
                        oneImageSlot10
                    ),
                    // Row 1 col 2
                    toHomeLayoutResource(
                        twoImageTypeLinkIdSlot10,
                        twoImageLinkIdPrivateSlot10,
                        twoImageLinkIdSlot10,
                        twoImageSlot10,
                        twoImageSlot10
                    )
                )
            }
            "recentlyView" -> {
                homeLayouts = homeLayouts + HomeLayout(
                    slotLayoutType = layoutTypeSlot10!!,
                    slotResources = emptyList()
                )
            }
            "oneImageTall", "oneImageWide", "oneImageXL", "oneImageBanner" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot10!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot10,
                        oneImageLinkIdPrivateSlot10,
                        oneImageLinkIdSlot10,
                        oneImageSlot10,
                        oneImageSlot10
                    ),
                    null
                )
            }
            "video" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot10!!,
                    toHomeLayoutResource(
                        videoTypeLinkIdSlot10,
                        videoLinkIdPrivateSlot10,
                        videoLinkIdSlot10,
                        videoUrlSlot10,
                        videoImageCoverSlot10
                    ),
                    null
                )
            }
            "slider" -> {
                homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot10!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot10,
                        oneImageLinkIdPrivateSlot10,
                        oneImageLinkIdSlot10,
                        oneImageSlot10,
                        oneImageSlot10,
                        countdown = null,
                        slide = HomeSlideConfig(
                            sliderArrowsNavSlot10,
                            sliderBulletsNavSlot10,
                            sliderAutoplaySlot10,
                            sanitizeSlideContentJsonResponse(sliderContentSlot10)
                        )
                    ),
                    null
                )
            }
            "countdown" -> {
                // A countdownDateSlot10 that fails to parse skips only this slot and keeps the
                // entries built for slots 1 to 9.
                val timer = parseCountdownDate(countdownDateSlot10)

                if (timer != null) homeLayouts = homeLayouts.addHomeLayout(
                    layoutTypeSlot10!!,
                    toHomeLayoutResource(
                        oneImageTypeLinkIdSlot10,
                        oneImageLinkIdPrivateSlot10,
                        oneImageLinkIdSlot10,
                        oneImageSlot10,
                        oneImageSlot10,
                        countdown = Countdown(
                            endDate = timer,
                            backgroundImage = countdownBackgroundImageSlot10,
                            typeLinkId = countdownLinkIdSlot10,
                            typeLink = countdownTypeLinkIdSlot10,
                            custom = sanitizeCountdownJsonResponse(countdownCustomSlot10)
                        )
                    ),
                    null
                )
            }
        }
    }

    return homeLayouts
}

// Top-level mapping functions that convert server responses (home layouts, wishlists,
// recommendations, product search hits and prices) into domain objects.

private fun List<HomeLayout>.addHomeLayout(
    layoutType: String,
    resourceOne: HomeLayoutResource?,
    resourceTwo: HomeLayoutResource?,
) = resourceOne?.let { resource ->
    val listResources = listOf(resource).let { list ->
        resourceTwo?.let { list + it } ?: list
    }
    // When resourceOne is null the list is returned unchanged, even if resourceTwo is set.
    // Otherwise the layout holds one resource, or two with the first one first.
    this + HomeLayout(layoutType, listResources)
} ?: this

/**
 * Returns a resource only in three cases: link type, link, URL and cover are all set; or the link
 * type is static with URL and cover, where the link may be missing; or a countdown or slide is
 * given, which is enough on its own. In every other case it returns null, and addHomeLayout then
 * skips the slot. A null link type becomes "" and a null private flag becomes false.
 */
private fun toHomeLayoutResource(
    resourceType: String?,
    resourcePrivate: Boolean?,
    resourceLink: String?,
    resourceUrl: String?,
    resourceCover: String?,
    countdown: Countdown? = null,
    slide: HomeSlideConfig? = null,
): HomeLayoutResource? =
    if (
        (resourceType != null && resourceLink != null && resourceUrl != null && resourceCover != null) ||
        (resourceType == "static" && resourceUrl != null && resourceCover != null) || countdown != null || slide != null
    ) {
        HomeLayoutResource(
            resourceType.orEmpty(),
            resourcePrivate ?: false,
            resourceLink,
            resourceUrl,
            resourceCover,
            countdown,
            slide
        )
    } else {
        null
    }

/**
 * Null or empty data gives a null id and null products.
 */
fun CustomerWishlistResponse.toDomainWishList(): CustomerWishList =
    CustomerWishList(this.data?.firstOrNull()?.id,
        this.data?.firstOrNull()?.customerProductListItems?.toDomainWishListProducts())

/**
 * A list built from a data entry starts with its id and an empty product list.
 */
fun CustomerWishlistDataResponse.toDomainWishList(): CustomerWishList =
    CustomerWishList(listId = this.id, productList = arrayListOf())

/**
 * Copies each item's id and product id, in order, into a new mutable list.
 */
fun List<CustomerWishlistProductsResponse>.toDomainWishListProducts(): MutableList<CustomerWishListProduct> {
    val products: ArrayList<CustomerWishListProduct> = arrayListOf()
    this.forEach { product ->
        products.add(CustomerWishListProduct(itemId = product.id, productId = product.productId))
    }
    return products
}

/**
 * Only the id of the new list is passed.
 */
fun CustomerCreateWishlistResponse.toDomainWishList(): CustomerWishList =
    CustomerWishList(this.id)

/**
 * Collects the recommendation ids in order and keeps at most the first 20. A null recs list gives
 * an empty list.
 */
fun EinsteinResponse.toDomainRecentlyList(): List<String> =
    arrayListOf<String>().apply {
        recs?.forEach { recsResponse -> this.add(recsResponse.id) }
    }.take(20)

/**
 * Maps generic search hits to tiles without prices: both prices are 0.0, the currency is fixed to
 * EUR and the flags are false. The name is the first value of the name map, or "" when the name is
 * missing; an empty name map makes first() throw. The image is picked for the hit's color.
 */
fun SearchProductsGenericResponse.toDomainProducts(
    pricesConfig: PriceConfig,
): List<Product> =
    this.hits?.map {
        Product(
            id = it.id.orEmpty(),
            masterId = "",
            colorProductId = "",
            name = it.name?.values?.first().orEmpty(),
            currency = "\u20ac",
            currencyCode = "EUR",
            image = it.imageGroups?.toDomainProductImageGeneric(it.color.orEmpty()),
            price = 0.0,
            priceSale = 0.0,
            representedProducts = emptyList(),
            isNew = false,
            multipleColor = false,
            comingSoon = false,
            isPriceRange = false,
            color = "",
            promotion = null,
            personalizationColors = emptyList(),
            personalizationFonts = emptyList(),
            hitType = null,
            setProducts = null,
            priceConfig = pricesConfig,
            priceAnticipated = null,
            discountPercentage = null,
            priceLastMonth = null,
            videoUrl = null,
            carrouselPrice = null
        )
    } ?: listOf()

/**
 * Builds a percentage config: the percent colors and flag come from the response, and the message
 * is turned off.
 */
fun SalesForcePricesPercentage.toDomainPriceConfig(): PriceConfig =
    PriceConfig(
        percentBackgroundColor = this.backgroundColor,
        percentBorderColor = this.borderColor,
        percentTextColor = this.textColor,
        percentEnabled = this.enabled,
        messageText = null,
        messageTextColor = null,
        messageEnabled = false
    )

/**
 * Builds a message config: the message text, color and flag come from the response, and the
 * percentage is turned off.
 */
fun SalesForcePricesMessage.toDomainPriceConfig(): PriceConfig =
    PriceConfig(
        percentBackgroundColor = null,
        percentBorderColor = null,
        percentTextColor = null,
        percentEnabled = false,
        messageText = this.text,
        messageTextColor = this.textColor,
        messageEnabled = this.enabled
    )

/**
 * The server's percentage becomes discountPercent.
 */
fun PriceAnticipated.toDomainPriceAnticipated(): com.calrebex.parfois.domain.PriceAnticipated =
    com.calrebex.parfois.domain.PriceAnticipated(
        price = this.price,
        discountPercent = this.percentage
    )

/**
 * Only the price is carried over.
 */
fun PriceLastMonth.toDomainPriceLastMonth(): com.calrebex.parfois.domain.PriceLastMonth =
    com.calrebex.parfois.domain.PriceLastMonth(price = this.price)

// Returns the first image URL of the last "hi-res" group whose variation matches the color, or "" if none.
private fun List<ImageGroupsGenericResponse>.toDomainProductImageGeneric(color: String): String? {
    var image: String? = ""
    this.forEach { imageGroup ->
        if (imageGroup.viewType == "hi-res" &&
            imageGroup.variationAttributes?.first()?.values?.first()?.value == color
        ) {
            // A matching group with no images makes first() throw. A matching image with a null
            // url makes the result null instead of "".
            imageGroup.images.first().let {
                image = it.url
            }
        }
    }
    return image
}

// One Country per supported locale of the Salesforce country.
fun SalesForceCountry.toDomainCountry(): List<Country> =
  supportedLocales.map {
    // The name, language and id are each passed twice, filling two pairs of constructor slots, and
    // the locale currently being expanded goes in the fifth position.
    Country(
      id,
      countryName,
      languageName,
      currency,
      it,
      siteId,
      countryName,
      languageName,
      id,
      priceBooks,
      supportedLocales,
      priority,
      countryLatitude,
      countryLongitude,
      prefixPhone,
    )
  }

fun SalesForceCountry.toDomainCountrySimple() =
  Country(
    id,
    countryName,
    languageName,
    currency,
    "",
    siteId,
    countryName,
    languageName,
    id,
    priceBooks,
    supportedLocales,
    priority,
    countryLatitude,
    countryLongitude,
    prefixPhone,
  )

// region Lookbook
fun SalesForceLookbook.toDomainLookbook(): Lookbook {
  // Reads slots 1 to 25 in order. Each non-null image URL adds one slot, so a missing image leaves
  // no gap in the list. Hotspots are parsed only when present; otherwise the slot keeps its empty
  // list.
  val lookbookSlotList = mutableListOf<LookbookSlot>()

  // The hotspots are set on the slot inside also, after it is built and before it is added.
  imageUrl1?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots1?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl2?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots2?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl3?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots3?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl4?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots4?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl5?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots5?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl6?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots6?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl7?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots7?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl8?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots8?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl9?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots9?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl10?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots10?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  // Example: if only imageUrl1 and imageUrl12 are set, the result has two slots, and the second
  // one sits at index 1.
  imageUrl11?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots11?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl12?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots12?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl13?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots13?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl14?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots14?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl15?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots15?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl16?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots16?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl17?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots17?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl18?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots18?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl19?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots19?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl20?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots20?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl21?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots21?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl22?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots22?.let { hotspots ->
        it.lookbookHotspotCoordinates = sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl23?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots23?.let { hotspots ->
        it.lookbookHotspotCoordinates =  sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl24?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots24?.let { hotspots ->
        it.lookbookHotspotCoordinates =  sanitizeJsonResponse(hotspots)
      }
    } )
  }
  imageUrl25?.let { url ->
    lookbookSlotList.add(LookbookSlot(url, listOf()).also {
      hotspots25?.let { hotspots ->
        it.lookbookHotspotCoordinates =  sanitizeJsonResponse(hotspots)
      }
    } )
  }

  // The mutable list is copied into a read-only list for the result.
  return Lookbook(
    keyValueString = keyValueString,
    slots = lookbookSlotList.toList()
  )
}

// The hotspot list may arrive as a quoted JSON string with line breaks; strip those before parsing.
fun sanitizeJsonResponse(hotspots: String): List<LookbookHotspot> =
  try {
    // Unlike the countdown and slide sanitizers, this one leaves tabs in place. The quote before [
    // and after ] is dropped, so a quoted array is read as an array. Any failure is logged and
    // gives an empty list.
    GsonBuilder().create().fromJson<List<LookbookHotspot>>(
      hotspots
        .replace("\r", "")
        .replace("\n", "")
        .replace("\"[", "[")
        .replace("]\"", "]")
        .trim(),
      object : TypeToken<List<LookbookHotspot>>() {}.type
    )
  } catch (e: JsonSyntaxException) {
    Timber.e("GSON exception when parsing hotspots. ${e.message}")
    listOf()
  } catch (e: Exception) {
    Timber.e("Exception in sanitizeJsonResponse. ${e.message}")
    listOf()
  }

/**
 * The ids of the stored favourite products, in stored order.
 */
fun List<FavoriteProductEntity>.toDomain(): List<String> = map { it.productId }
