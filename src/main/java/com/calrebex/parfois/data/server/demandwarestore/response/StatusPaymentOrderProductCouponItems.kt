/*
 * Wraps one entry of the coupon_items array in a payment status order, keeping only its coupon
 * code.
 */
package com.calrebex.parfois.data.server.demandwarestore.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StatusPaymentOrderProductCouponItems(
    @Expose
    @SerializedName("coupon_code")
    val couponCode: String,
)
