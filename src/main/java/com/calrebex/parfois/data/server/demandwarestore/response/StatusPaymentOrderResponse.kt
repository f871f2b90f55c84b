/*
 * Holds the order nested in StatusPaymentResponse: locale, currency, order number, payment and
 * shipping methods, three money totals and two lists. Gson reads each list's element type from its
 * generic declaration and builds StatusPaymentOrderProductCouponItems or
 * StatusPaymentOrderProductItemsResponse objects. couponItems is nullable and must be checked;
 * productItems is not.
 */
package com.calrebex.parfois.data.server.demandwarestore.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The totals are stored as Double, so sums or comparisons of these values may show floating-point
 * rounding.
 */
data class StatusPaymentOrderResponse(
    @Expose
    @SerializedName("locale")
    val locale: String,
    @Expose
    @SerializedName("coupon_items")
    val couponItems: List<StatusPaymentOrderProductCouponItems>?,
    @Expose
    @SerializedName("currency")
    val currency: String,
    @Expose
    @SerializedName("order_no")
    val orderNo: String,
    @Expose
    @SerializedName("order_total")
    val orderTotal: Double,
    @Expose
    @SerializedName("tax_total")
    val taxTotal: Double,
    @Expose
    @SerializedName("payment_method")
    val paymentMethod: String,
    @Expose
    @SerializedName("product_items")
    val productItems: List<StatusPaymentOrderProductItemsResponse>,
    @Expose
    @SerializedName("shipping_method")
    val shippingMethod: String,
    @Expose
    @SerializedName("shipping_total")
    val shippingTotal: Double,
)
