/*
 * Holds the basket's customer data parsed from JSON, with each property bound to its snake_case
 * key.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an instance can be built with no arguments; only customerNo
 * is var and can be reassigned.
 */
data class CustomerBasketCustomerInfoResponse(
    @SerializedName("_type") @Expose val type: String? = null,
    @SerializedName("customer_id") @Expose val customerId: String? = null,
    @SerializedName("email") @Expose val email: String? = null,
    @SerializedName("customer_no") @Expose var customerNo: String? = null
)
