/*
 * Gson model of an action, mapping six string properties one-to-one to JSON keys of the same name.
 */
package com.calrebex.parfois.data.server.demandwarestore.response.dropin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson ignores Kotlin nullability, so a missing key can leave these non-null strings null.
 */
data class Action (
    @Expose
    @SerializedName("paymentData")
    val paymentData: String,
    @Expose
    @SerializedName("paymentMethodType")
    val paymentMethodType: String,
    @Expose
    @SerializedName("authorisationToken")
    val authorisationToken: String,
    @Expose
    @SerializedName("subtype")
    val subtype: String,
    @Expose
    @SerializedName("token")
    val token: String,
    @Expose
    @SerializedName("type")
    val type: String
)
