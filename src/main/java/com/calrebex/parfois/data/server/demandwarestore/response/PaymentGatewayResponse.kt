/*
 * Maps a payment gateway reply into a status string and a response string, each copied as text
 * from the JSON keys shown.
 */
package com.calrebex.parfois.data.server.demandwarestore.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentGatewayResponse (
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("response")
    val response: String,
)
