/*
 * Describes one placed order as Gson reads it from JSON, with totals as Double and dates and
 * statuses kept as raw strings. Line items, shipments, payments, coupons and the billing address
 * reuse the CustomerBasket response types, so an order and a basket share those shapes. Price
 * adjustments arrive as a list of OnlineOrderPriceAdjustmentsResponse, and
 * OnlineOrderResultResponse carries lists of these orders.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so two instances are equal only when they are the same object,
 * and there is no copy. Keys prefixed c_ map to nullable properties named without the prefix, for
 * example c_Adyen_Multibanco_reference to multibancoReference. Coupon items, customer info and
 * price adjustments are nullable, while the other lists and totals are declared non-null.
 */
class OnlineOrderResponse(
    @SerializedName("coupon_items")
    @Expose
    val couponItems: List<CustomerBasketCouponItemsResponse>?,

    @SerializedName("billing_address")
    @Expose
    val billingAddress: CustomerBasketBillingAddressResponse,

    @SerializedName("confirmation_status")
    @Expose
    val confirmationStatus: String,

    @SerializedName("creation_date")
    @Expose
    val creationDate: String,

    @SerializedName("currency")
    @Expose
    val currency: String,

    @SerializedName("customer_info")
    @Expose
    val customerInfo: OnlineOrderCustomerInfoResponse?,

    @SerializedName("order_no")
    @Expose
    val orderNo: String,

    @SerializedName("order_total")
    @Expose
    val orderTotal: Double,

    @SerializedName("order_price_adjustments")
    @Expose
    val orderPriceAdjustments: List<OnlineOrderPriceAdjustmentsResponse>?,

    @SerializedName("order_token")
    @Expose
    val orderToken: String,

    @SerializedName("payment_instruments")
    @Expose
    val paymentInstruments: List<CustomerBasketPaymentInstrumentsResponse>,

    @SerializedName("payment_status")
    @Expose
    val paymentStatus: String,

    @SerializedName("product_items")
    @Expose
    val productItems: List<CustomerBasketProductResponse>,

    @SerializedName("product_sub_total")
    @Expose
    val productSubTotal: Double,

    @SerializedName("product_total")
    @Expose
    val productTotal: Double,

    @SerializedName("shipments")
    @Expose
    val shipments: List<CustomerBasketShipmentsResponse>,

    @SerializedName("shipping_status")
    @Expose
    val shippingStatus: String,

    @SerializedName("shipping_total")
    @Expose
    val shippingTotal: Double,

    @SerializedName("status")
    @Expose
    val status: String,

    @SerializedName("tax_total")
    @Expose
    val taxTotal: Double,

    @SerializedName("c_parfoisOrderStatus")
    @Expose
    val parfoisOrderStatus: String?,

    @SerializedName("c_parfoisOrderStatusDates")
    @Expose
    val parfoisOrderStatusDates: String?,

    @SerializedName("c_paymentMethodName")
    @Expose
    val paymentMethodName: String?,

    @SerializedName("c_invoicePdf")
    @Expose
    val invoicePdf: String?,

    @SerializedName("c_Adyen_Multibanco_deadline")
    @Expose
    val multibancoDeadLine: String?,

    @SerializedName("c_Adyen_Multibanco_entity")
    @Expose
    val multibancoEntity: String?,

    @SerializedName("c_Adyen_Multibanco_reference")
    @Expose
    val multibancoReference: String?,

    @SerializedName("c_adyenPaymentMethodInfo")
    @Expose
    val paymentMethodInfo: OnlineOrderPaymentMethodInfoResponse?
)
