/*
 * One payment instrument entry for a newly created basket, with its payment method id defaulting
 * to Adyen.
 */
package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewBasketPaymentInstruments (
        @Expose @SerializedName("payment_method_id") val paymentMethodId: String = "Adyen"
)
