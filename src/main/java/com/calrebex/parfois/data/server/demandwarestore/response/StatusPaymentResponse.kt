/*
 * Top-level payment status reply: a status string plus the order it describes. Gson parses that
 * order recursively into StatusPaymentOrderResponse and its item lists.
 */
package com.calrebex.parfois.data.server.demandwarestore.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StatusPaymentResponse (
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("order")
    val order: StatusPaymentOrderResponse,
)
