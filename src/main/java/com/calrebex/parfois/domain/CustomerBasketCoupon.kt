/*
 * Pairs a coupon code with the id of the basket item it is recorded under.
 */
package com.calrebex.parfois.domain

data class CustomerBasketCoupon(
        var code:String,
        var itemId:String
)
