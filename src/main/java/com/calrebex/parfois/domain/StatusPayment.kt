/*
 * Immutable value holding an order's number, totals, tax, shipping, coupon, currency, locale,
 * payment method and product lines.
 */
package com.calrebex.parfois.domain

data class StatusPayment(
    val locale: String,
    val coupon: String,
    val currency: String,
    val orderNo: String,
    val orderTotal: Double,
    val taxTotal: Double,
    val paymentMethod: String,
    val products: List<StatusPaymentProducts>,
    val shippingMethod: String,
    val shippingTotal: Double
)
