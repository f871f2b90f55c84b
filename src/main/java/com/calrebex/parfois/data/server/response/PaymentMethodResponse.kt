/*
 * One payment method parsed from JSON, listed inside PaymentMethodResultResponse and optionally
 * holding PaymentMethodCardsResponse cards.
 */
package com.calrebex.parfois.data.server.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentMethodResponse(
    @Expose @SerializedName("description") val description: String,
    @Expose @SerializedName("cards") val cards: List<PaymentMethodCardsResponse>?,
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("image") val image: String,
    @Expose @SerializedName("name") val name: String,
    @Expose @SerializedName("payment_processor_id") val paymentProcessorId: String
)
