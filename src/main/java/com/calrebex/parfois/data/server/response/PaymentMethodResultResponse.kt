/*
 * Gson fills this wrapper from the applicable_payment_methods array, which yields the list of
 * payment methods.
 */
package com.calrebex.parfois.data.server.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentMethodResultResponse(
    @Expose @SerializedName("applicable_payment_methods") val paymentMethodResponse: List<PaymentMethodResponse>
)
