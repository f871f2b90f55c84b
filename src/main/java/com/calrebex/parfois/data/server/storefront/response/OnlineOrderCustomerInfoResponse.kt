/*
 * Customer details attached to an online order; id, name, number and email are all typed nullable,
 * so callers must handle any of them missing.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OnlineOrderCustomerInfoResponse(
    @SerializedName("customer_id")
    @Expose
    val customerId: String?,
    @SerializedName("customer_name")
    @Expose
    val customerName: String?,
    @SerializedName("customer_no")
    @Expose
    val customerNo: String?,
    @SerializedName("email")
    @Expose
    val email: String?
)
