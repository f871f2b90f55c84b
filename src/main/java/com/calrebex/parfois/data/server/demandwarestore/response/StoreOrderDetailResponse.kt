/*
 * Gson model for one line of a store order, binding upper-case JSON keys to Kotlin properties.
 */
package com.calrebex.parfois.data.server.demandwarestore.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * totalTicketWithVat is read from the TOTAL_LINE_WITH_VAT key, not a ticket-level key.
 */
data class StoreOrderDetailResponse(

    @Expose @SerializedName("REFERENCE") val reference: String,
    @Expose @SerializedName("DESCRIPTION") val description: String,
    @Expose @SerializedName("UNITS") val units: Int,
    @Expose @SerializedName("TOTAL_LINE_WITH_VAT") val totalTicketWithVat: Double
)
