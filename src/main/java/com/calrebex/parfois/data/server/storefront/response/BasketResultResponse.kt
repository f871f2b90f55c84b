/*
 * Gson model of a basket result: its id, currency, optional basket locale, and a list of payment
 * instruments that each carry one payment method id.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BasketResultResponse(
        @Expose @SerializedName("basket_id") val basketId: String,
        @Expose @SerializedName("currency") val currency: String,
        @Expose @SerializedName("payment_instruments") val paymentInstruments : List<BasketResultPaymentInstrumentsResponse>,
        @Expose @SerializedName("c_basketLocale") val basketLocale: String?
)
