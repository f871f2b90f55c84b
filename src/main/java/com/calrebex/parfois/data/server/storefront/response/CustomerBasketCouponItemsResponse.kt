/*
 * Holds one coupon entry of a basket, read by Gson from the JSON keys code and coupon_item_id.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerBasketCouponItemsResponse(
    @SerializedName("code") @Expose val code: String,
    @SerializedName("coupon_item_id") @Expose val couponItemId: String? = null
)
