/*
 * Gson model pairing an integer amount value with a currency string.
 */
package com.calrebex.parfois.data.server.demandwarestore.response.dropin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Amount (
        @Expose
        @SerializedName("value")
        val value: Int,
        @Expose
        @SerializedName("currency")
        val currency: String
)
