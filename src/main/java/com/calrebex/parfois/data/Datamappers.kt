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

/**
 * Throws NoSuchElementException on an empty list. Only the first option is mapped and any others
 * are dropped.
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
 * shipments.first() throws NoSuchElementException when the basket has no shipments, so this
 * mapping needs at least one shipment.
 */
fun CustomerBasketResponse.toDomainCustomerBasket(locale: Locale): CustomerBasket {
    return CustomerBasket(
        basketId = basketId,
        email = customerInfo.email,
        products = productItems?.toDomainCustomerBasketProducts(),
        productTotal = productSubTotal,
        shippingTotal = shippingTotal,
        orderTotal = orderTotal,
        shippingMethod = this.shipments.first().shippingMethod?.toDomainShippingMethod(),
        shippingAddress = this.shipments.first().shippingAddress?.toDomainBillingAddress(this.shipments.first()),
        billingAddress = this.billingAddress?.toDomainBillingAddress(),
        shipmentEqualsBilling = this.shipments.first().shippingAddress?.id == this.billingAddress?.id,
        coupons = this.couponItems?.toDomainCoupons(),
        priceAdjustments = orderPriceAdjustments?.toDomainPriceAdjustments(),
        currencySymbol = currency.toCurrencySymbol(locale),
        currency = currency,
        orderPayment = paymentInstruments.isNullOrEmpty().not(),
        basketLocale = basketLocale,
        vatIncluded = vatIncluded ?: true,
        customerId = customerInfo?.customerNo.orEmpty()
    )
}

fun List<CustomerBasketProductResponse>.toDomainCustomerBasketProducts(): List<CustomerBasketProducts> {
    return this.map {
        CustomerBasketProducts(
            itemId = it.itemId,
            productId = it.productId,
            quantity = it.quantity,
            productName = it.productName.orEmpty(),
            price = it.priceMax?.toDouble()?.let { priceMax ->
                ((priceMax * 100.0).roundToInt() / 100.0)
            } ?: it.price,
            originalPrice = it.priceMax?.let { _ -> it.price } ?: 0.0,
            gift = it.gift,
            options = it.optionItems?.toDomainBasketOptions(),
            customText = it.customText,
            customColor = it.customColor,
            customColorValue = it.customColorValue,
            customFont = it.customFont,
            customFontValue = it.customFontValue,
            colorAnalytics = it.colorAnalytics,
            available = it.isAvailable ?: true,
            availabilityReason = it.availabilityReason ?: "noPrice",
            masterOrItemId = it.masterId ?: it.itemId
        )
    }
}

fun List<CustomerBasketCouponItemsResponse>.toDomainCoupons(): List<CustomerBasketCoupon> =
    this.map {
        CustomerBasketCoupon(
            code = it.code,
            couponItemId = it.couponItemId!!
        )
    }

fun List<CustomerBasketPriceAdjustmentsResponse>.toDomainPriceAdjustments(): List<Double> =
    this.map {
        it.price
    }

/**
 * Only the code is set. Other fields keep their constructor defaults.
 */
fun String.toServerCouponItem(): CustomerBasketCouponItemsResponse =
    CustomerBasketCouponItemsResponse(
        code = this
    )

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
        store = this.isStore,
        fromStoreId = shipment.fromStoreId,
        fromPickupId = shipment.fromPickupId,
        fromCarrierId = shipment.fromCarrierId
    )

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

fun List<CustomerInfoAddressesResponse>.toCustomerAddressList(countryCode: String): List<CustomerAddress> =
    this.filter { it.countryCode == countryCode }.map {
        it.toCustomerAddress()
    }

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
 * Throws NullPointerException if the first or last name is unset. The phone is prefix plus number,
 * e.g. "+34" and "600111222" give "+34600111222". A missing part adds an empty string.
 */
fun AddressFields.toServerCustomerInfo() =
    CustomerInfoRequest(
        firstName = this.firstName.get()!!,
        lastName = this.lastName.get()!!,
        phoneMobile = (this.phonePrefix.get() ?: "") + (this.phone.get() ?: ""),
        phoneMobileCountry = this.phoneCountry.get() ?: ""
    )

/**
 * Every field read with !! must be set, or this throws NullPointerException. Only address2 may be
 * null. preferred is always true.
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
 * Unlike the other request builders, this passes every field through even when null. nif is sent
 * as dni.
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
