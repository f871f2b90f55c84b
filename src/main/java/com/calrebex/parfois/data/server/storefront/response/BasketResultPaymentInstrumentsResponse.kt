/*
 * Holds one payment instrument of a basket result, identified only by its payment method id.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BasketResultPaymentInstrumentsResponse(
        @Expose @SerializedName("payment_method_id") val paymentMethodId: String
)
