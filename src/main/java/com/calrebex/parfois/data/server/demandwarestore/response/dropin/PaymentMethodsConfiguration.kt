/*
 * Gson model grouping three nullable blocks read from the JSON keys card, paypal and
 * paywithgoogle; an absent key leaves its property null.
 */
package com.calrebex.parfois.data.server.demandwarestore.response.dropin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentMethodsConfiguration (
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
