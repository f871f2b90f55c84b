/*
 * Holds the order number and order token that Gson reads from the order_no and order_token JSON
 * fields.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerOrderResponse(
    @Expose @SerializedName("order_no")
    val orderNo: String,

    @Expose @SerializedName("order_token")
    val orderToken: String
)
