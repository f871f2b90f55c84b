/*
 * Gson model holding one nullable adyenResult read from the JSON key of that name.
 */
package com.calrebex.parfois.data.server.demandwarestore.response.dropin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DropinPaymentResponse (
    @Expose
    @SerializedName("adyenResult")
    val adyenResult: AdyenResult?
)
