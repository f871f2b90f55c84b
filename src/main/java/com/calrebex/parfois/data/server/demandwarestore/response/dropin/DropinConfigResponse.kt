/*
 * Gson model of drop-in setup: payment methods kept unparsed as a raw JsonObject, client key,
 * locale, environment, an auto-status flag and optional card, paypal and paywithgoogle sections.
 */
package com.calrebex.parfois.data.server.demandwarestore.response.dropin

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The card, paypal and paywithgoogle sections are nullable and come back null when their key is
 * absent.
 */
data class DropinConfigResponse (
    @Expose
    @SerializedName("paymentMethodsResponse")
    val paymentMethodsResponse: JsonObject,
    @Expose
    @SerializedName("clientKey")
    val clientKey: String,
    @Expose
    @SerializedName("locale")
    val locale: String,
    @Expose
    @SerializedName("environment")
    val environment: String,
    @Expose
    @SerializedName("setStatusAutomatically")
    val setStatusAutomatically: Boolean,
    @Expose
    @SerializedName("card")
    val card: Card?,
    @Expose
    @SerializedName("paypal")
    val paypal: Paypal?,
    @Expose
    @SerializedName("paywithgoogle")
    val paywithgoogle: Paywithgoogle?
)
