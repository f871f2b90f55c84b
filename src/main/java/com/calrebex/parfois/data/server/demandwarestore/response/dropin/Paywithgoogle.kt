/*
 * Gson model with the same three fields as Paypal in another order; keys are matched by
 * @SerializedName, so declaration order does not affect parsing.
 */
package com.calrebex.parfois.data.server.demandwarestore.response.dropin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

    data class Paywithgoogle (
        @Expose
        @SerializedName("environment")
        val environment: String,
        @Expose
        @SerializedName("amount")
        val amount: Amount,
        @Expose
        @SerializedName("countryCode")
        val countryCode: String
    )
