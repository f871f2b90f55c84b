package com.calrebex.parfois.data

import com.google.gson.GsonBuilder
import com.calrebex.parfois.data.extension.toCurrencySymbol
import com.calrebex.parfois.data.server.demandwarestore.request.MakePaymentRequest
import com.calrebex.parfois.data.server.demandwarestore.response.PaymentGatewayResponse
import com.calrebex.parfois.data.server.demandwarestore.response.StatusPaymentOrderProductItemsResponse
import com.calrebex.parfois.data.server.demandwarestore.response.StatusPaymentOrderResponse
import com.calrebex.parfois.data.server.demandwarestore.response.StatusPaymentResponse
import com.calrebex.parfois.data.server.storefront.request.BillingAddressRequest
import com.calrebex.parfois.data.server.storefront.request.ShippingAddressRequest
import com.calrebex.parfois.data.server.storefront.request.SubmitOrderRequest
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderResponse
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderResultResponse
import com.calrebex.parfois.data.server.storefront.response.ProductDetailResultResponse
import com.calrebex.parfois.domain.AddressFields
import com.calrebex.parfois.domain.BillingAddress
import com.calrebex.parfois.domain.OnlineOrder
import com.calrebex.parfois.domain.OnlineOrderResult
import com.calrebex.parfois.domain.OnlineOrderStatus
import com.calrebex.parfois.domain.PaymentGateway
import com.calrebex.parfois.domain.PriceConfig
import com.calrebex.parfois.domain.ShippingAddress
import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StatusPayment
import com.calrebex.parfois.domain.StatusPaymentProducts
import com.calrebex.parfois.domain.products.ProductDetail
import java.util.Locale

/**
 * Only the country code gets a default ("ES"). Every other unset field is passed on as null.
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
        storePickUp = isStore,
        dni = nifShipping.get(),
    )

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
 * Every field except nif and address2 must be set, or the !! throws. Unlike the request mappers,
 * this one has no "ES" default for the country code.
 */
fun AddressFields.toShippingAddress(shippingMethodId: String): ShippingAddress = ShippingAddress(
    shippingMethodId = shippingMethodId,
    id = nifShipping.get(),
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
    storeCode = storeCode,
    pickupCode = pickupCode,
    carrierCode = carrierCode,
)

fun String.toServerSubmitOrderRequest(): SubmitOrderRequest =
    SubmitOrderRequest(orderNo = this)

/**
 * The order number is appended with no separator. For example, order "123" gives
 * "paymentSuccessInWeb123".
 */
fun OnlineOrder.toServerPaymentGateway(): MakePaymentRequest = MakePaymentRequest(
    orderNo = orderNo,
    orderToken = orderToken,
    returnUrl = "paymentSuccessInWeb" + orderNo,
)

fun PaymentGatewayResponse.toDomainPaymentGatewayUrl(): PaymentGateway {
    // The cleaned-up strings are not kept; the raw response is parsed.
    response.replace("\"{", "{")
    response.replace("\\", "")
    response.replace("}\"", "}")
    response.trimIndent()
    return GsonBuilder()
        .create()
        .fromJson(response, PaymentGateway::class.java)

}

fun StatusPaymentResponse.toDomainStatusPayment(): StatusPayment {
    return order.toDomainStatusPayment()
}

fun StatusPaymentOrderResponse.toDomainStatusPayment(): StatusPayment {
    return StatusPayment(
        locale = locale,
        couponCode = couponItems?.first()?.couponCode ?: "",
        currency = currency,
        orderNo = orderNo,
        orderTotal = orderTotal,
        taxTotal = taxTotal,
        paymentMethod = paymentMethod,
        productList = productItems.toDomainStatusPaymentProducts(),
        shippingMethod = shippingMethod,
        shippingTotal = shippingTotal,
    )
}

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

fun ProductDetailResultResponse.toDomainProductDetailList(
    locale: Locale,
    priceConfig: PriceConfig,
): List<ProductDetail> = data?.map { it.toDomainProductDetail(locale, priceConfig) }.orEmpty()

fun OnlineOrderResultResponse.toDomainOnlineOrderResult(
    locale: Locale,
): OnlineOrderResult = OnlineOrderResult(
    onlineOrderList = this.data?.filter { it.parfoisOrderStatus != null }
        ?.map { it.toDomainOnlineOrder(locale) }
        ?: emptyList(),
    total = this.total ?: 0,
)

fun OnlineOrderResponse.toDomainOnlineOrder(locale: Locale) = OnlineOrder(
    orderNo = orderNo,
    orderToken = orderToken,
    creationDate = creationDate.formatDomainDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    parfoisOrderStatus = run {
        var res = parfoisOrderStatus
        // A delayed order shows the status it had before the delay
        if (parfoisOrderStatus == "Delayed") {
            // Backslashes are stripped first so an escaped JSON array parses. A null status-dates
            // string makes Gson return null, and the safe call then leaves the status as
            // "Delayed".
            GsonBuilder()
                .create()
                .fromJson(
                    parfoisOrderStatusDates?.replace("\\", ""),
                    Array<OnlineOrderStatus>::class.java,
                )?.map { onlineOrderStatus ->
                    if (onlineOrderStatus.status == "Delayed") {
                        // Entries are visited in order, so if several are "Delayed" the last one's
                        // previous status wins. If none matches, the status stays "Delayed".
                        res = onlineOrderStatus.prevOrderStatus
                    }
                }
        }
        // A missing status falls back to "Confirmed".
        res ?: "Confirmed"
    },
    billingAddress = billingAddress.toDomainBillingAddress(),
    paymentMethodName = paymentMethodName ?: "Adyen",
    paymentStatus = paymentStatus,
    productItems = productItems.toDomainCustomerBasketProducts(),
    productSubTotal = productSubTotal,
    productTotal = productTotal,
    priceAdjustments = orderPriceAdjustments?.toDomainOrderPriceAdjustments(),
    shippingMethod = shipments.first().shippingMethod?.toDomainShippingMethod()
        ?: ShippingMethod("", null, null, null, null, 0.0, null, false, "", null, false, ""),
    shippingAddress = shipments.first().shippingAddress?.toDomainBillingAddress(shipments.first()),
    shippingStatus = shippingStatus,
    shippingTotal = shippingTotal,
    orderTotal = orderTotal,
    currency = currency.toCurrencySymbol(locale),
    currencyCode = currency,
    invoicePdf = invoicePdf,
    customerEmail = customerInfo?.email ?: "",
    multibancoDeadLine = multibancoDeadLine?.formatDomainDate("yyyy-MM-dd'T'HH:mm:ss"),
    multibancoEntity = multibancoEntity,
    multibancoReference = multibancoReference,
    couponCode = couponItems?.first()?.code ?: "",
    taxTotal = taxTotal,
    imageUrlMethod = paymentMethodInfo?.imageURL ?: "",
)
