/*
 * Carries one online order's details as plain data: addresses, line items, totals with their
 * currency, and payment and shipping status.
 */
package com.calrebex.parfois.domain

data class OnlineOrder(
    val orderNo : String,
    val orderToken : String,
    val creationDate : String,
    val orderStatus : String?,
    val billingAddress: BillingAddress,
    val paymentMethod : String,
    val paymentStatus: String,
    val productItems: List<CustomerBasketProducts>,
    val productSubTotal : Double,
    val productTotal : Double,
    val orderPriceAdjustment : List<Double>?,
    val shippingMethod: ShippingMethod,
    var shippingAddress: ShippingAddress?,
    val shippingStatus : String,
    val shippingTotal: Double,
    val orderTotal: Double,
    val currencySymbol: String,
    val currencyCode: String,
    val invoicePdf: String?,
    val customerEmail: String,
    val multibancoDeadLine: String?,
    val multibancoEntity: String?,
    val multibancoReference : String?,
    val coupon : String,
    val taxTotal : Double,
    val paymentIcon : String
)
