/*
 * Gson body that opens a new basket, where currency, locale and the payment instruments list must
 * be given and channel type defaults to storefront.
 */
package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * basketLocale is written under the custom c_basketLocale key.
 */
data class NewBasketRequest (
        @Expose @SerializedName("channel_type") val channelType: String = "storefront",
        @Expose @SerializedName("currency") val currency: String,
        @Expose @SerializedName("payment_instruments") val paymentInstruments: List<NewBasketPaymentInstruments>,
        @Expose @SerializedName("c_basketLocale") val basketLocale: String
)
