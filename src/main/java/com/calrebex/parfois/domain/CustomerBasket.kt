/*
 * Carries a customer's basket as one mutable record: product lines, addresses, shipping method,
 * coupons, price adjustments, totals, currency and locale.
 */
package com.calrebex.parfois.domain

/**
 * Of the totals, only the subtotal can never be null; copy() shares the same mutable lists of
 * products, coupons and adjustments.
 */
data class CustomerBasket (
        var basketId: String,
        var email: String?,
        var productItems: MutableList<CustomerBasketProducts>?,
        var productSubTotal: Double,
        var shippingTotal: Double?,
        var orderTotal: Double?,
        var shippingMethod: ShippingMethod?,
        var shippingAddress: ShippingAddress?,
        var billingAddress: BillingAddress?,
        var sameAddresses:Boolean,
        var coupons:MutableList<CustomerBasketCoupon>?,
        var orderPriceAdjustment: MutableList<Double>?,
        var currency: String,
        var currencyCode: String,
        var hasPaymentInstruments:Boolean,
        var basketLocale:String?,
        var vatIncluded:Boolean,
        var customerNo:String

)
