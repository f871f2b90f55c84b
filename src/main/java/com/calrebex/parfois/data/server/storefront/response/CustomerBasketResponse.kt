/*
 * Holds a customer basket decoded by Gson from JSON, binding each constructor property to the key
 * named in its @SerializedName. Nested objects and lists map to the other CustomerBasket response
 * types. Money amounts are Doubles, while the creation and last-modified dates stay as raw,
 * unparsed Strings.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerBasketResponse(
    @Expose @SerializedName("_v") val version: String,
    @Expose @SerializedName("_type") val type: String,
    @Expose @SerializedName("_resource_state") val resourceState: String,
    @Expose @SerializedName("_flash") val flash: List<CustomerBasketFlashResponse>,
    @Expose @SerializedName("adjusted_merchandize_total_tax") val adjustedMerchandizeTotalTax: Double,
    @Expose @SerializedName("adjusted_shipping_total_tax") val adjustedShippingTotalTax: Double,
    @Expose @SerializedName("agent_basket") val agentBasket: Boolean,
    @Expose @SerializedName("basket_id") val basketId: String,
    @Expose @SerializedName("billing_address") var billingAddress: CustomerBasketBillingAddressResponse?,
    @Expose @SerializedName("channel_type") val channelType: String,
    @Expose @SerializedName("coupon_items") val couponItems: List<CustomerBasketCouponItemsResponse>?,
    @Expose @SerializedName("order_price_adjustments") val orderPriceAdjustments: List<CustomerBasketPriceAdjustmentsResponse>?,
    @Expose @SerializedName("creation_date") val creationDate: String,
    @Expose @SerializedName("currency") val currency: String,
    @Expose @SerializedName("customer_info") var customerInfo: CustomerBasketCustomerInfoResponse,
    @Expose @SerializedName("last_modified") val lastModified: String,
    @Expose @SerializedName("merchandize_total_tax") val merchandizeTotalTax: Double,
    @Expose @SerializedName("notes") val notes: CustomerBasketNotesResponse,
    @Expose @SerializedName("order_total") val orderTotal: Double?,
    @Expose @SerializedName("payment_instruments") var paymentInstruments: List<CustomerBasketPaymentInstrumentsResponse>,
    @Expose @SerializedName("product_items") val productItems: List<CustomerBasketProductResponse>?,
    @Expose @SerializedName("product_sub_total") val productSubTotal: Double,
    @Expose @SerializedName("product_total") val productTotal: Double,
    @Expose @SerializedName("shipments") val shipments: List<CustomerBasketShipmentsResponse>,
    @Expose @SerializedName("shipping_items") val shippingItems: List<CustomerBasketShippingItemsResponse>,
    @Expose @SerializedName("shipping_total") val shippingTotal: Double?,
    @Expose @SerializedName("shipping_total_tax") val shippingTotalTax: Double,
    @Expose @SerializedName("taxation") val taxation: String,
    @Expose @SerializedName("tax_total") val taxTotal: Double,
    @Expose @SerializedName("c_basketLocale") var basketLocale: String?,
    @Expose @SerializedName("c_vatIncluded") var vatIncluded: Boolean?

)
