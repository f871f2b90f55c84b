/*
 * The body for the drop-in payment details call.
 */
package com.calrebex.parfois.data.server.demandwarestore.request

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * dropinStatedata is a raw JsonObject, so Gson embeds it as a nested object without a typed model.
 */
data class DropinPaymentDetailsRequest(
    @SerializedName("order_no")
    @Expose
    val orderNo:String,

    @SerializedName("order_token")
    @Expose
    val orderToken:String,

    @SerializedName("dropin_statedata")
    @Expose
    val dropinStatedata: JsonObject,
)
