/*
 * Gson model with environment, countryCode and amount; each property carries @Expose because the
 * "server" Gson skips fields without it.
 */
package com.calrebex.parfois.data.server.demandwarestore.response.dropin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Paypal (
    @Expose
    @SerializedName("environment")
    val environment: String,
    @Expose
    @SerializedName("countryCode")
    val countryCode: String,
    @Expose
    @SerializedName("amount")
    val amount: Amount
)
