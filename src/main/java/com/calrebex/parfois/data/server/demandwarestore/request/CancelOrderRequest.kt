/*
 * The body for AppPaymentProcess-CancelOrder, with snake_case JSON keys.
 */
package com.calrebex.parfois.data.server.demandwarestore.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * paymentMethod may be null; the other two fields are required.
 */
data class CancelOrderRequest(

    @SerializedName("order_no")
    @Expose
    val orderNo: String,

    @SerializedName("order_token")
    @Expose
    val orderToken: String,

    @SerializedName("payment_method")
    @Expose
    val paymentMethod: String?,

    )
