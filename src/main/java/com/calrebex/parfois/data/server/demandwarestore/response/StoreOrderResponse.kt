/*
 * Gson model for a store order ticket, with client, store and invoice header fields and VAT totals
 * as Doubles. The nested TICKET_DETAILS array is parsed into a list of StoreOrderDetailResponse
 * lines.
 */
package com.calrebex.parfois.data.server.demandwarestore.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Dates arrive as raw Strings and are left unparsed. Gson fills fields reflectively, so a missing
 * key can leave a non-null property holding null.
 */
data class StoreOrderResponse(
    @Expose @SerializedName("TICKET") val ticket: String,
    @Expose @SerializedName("DATE_HOUR") val dateHour: String,
    @Expose @SerializedName("CLIENT_NAME") val clientName: String,
    @Expose @SerializedName("CLIENT_TAX_NUMBER") val clientTaxNumber: String,
    @Expose @SerializedName("TOTAL_TICKET_WITHOUT_VAT") val totalTicketWithoutVat: Double,
    @Expose @SerializedName("TOTAL_TICKET_VAT") val totalTicketVat: Double,
    @Expose @SerializedName("TOTAL_TICKET_WITH_VAT") val totalTicketWithVat: Double,
    @Expose @SerializedName("CURRENCY") val currency: String,
    @Expose @SerializedName("STORE_CODE") val storeCode: String,
    @Expose @SerializedName("STORE_NAME") val storeName: String,
    @Expose @SerializedName("NUMSERIE") val numSerie: String,
    @Expose @SerializedName("NUMFACTURA") val numFactura: Int,
    @Expose @SerializedName("DATE") val date: String,
    @Expose @SerializedName("ONL_CUSTOMERID") val onlineCustumerId: String,
    @Expose @SerializedName("TICKET_DETAILS") val ticketDetails: List<StoreOrderDetailResponse>
)
