/*
 * Maps one basket payment instrument JSON object through Gson; only payment_method_id is typed
 * non-null, so the type, amount and instrument id may be absent.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerBasketPaymentInstrumentsResponse(
    @Expose @SerializedName("_type") val type: String?,
    @Expose @SerializedName("amount") val amount: Double?,
    @Expose @SerializedName("payment_instrument_id") val paymentInstrumentId: String?,
    @Expose @SerializedName("payment_method_id") val paymentMethodId: String,
)
