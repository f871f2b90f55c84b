/*
 * One card accepted by a payment method, parsed from JSON into its card type, image and display
 * name.
 */
package com.calrebex.parfois.data.server.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentMethodCardsResponse(
    @Expose @SerializedName("card_type") val cardType: String,
    @Expose @SerializedName("image") val image: String,
    @Expose @SerializedName("name") val name: String
)
