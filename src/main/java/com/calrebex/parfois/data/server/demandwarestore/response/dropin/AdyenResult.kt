/*
 * Gson model of a payment result; only resultCode is non-null, and the other fields may be absent
 * and come back null.
 */
package com.calrebex.parfois.data.server.demandwarestore.response.dropin

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AdyenResult(
        @Expose
        @SerializedName("resultCode")
        val resultCode: String,
        @Expose
        @SerializedName("action")
        val action: JsonObject?,
        @Expose
        @SerializedName("pspReference")
        val pspReference: String?,
        @Expose
        @SerializedName("refusalReasonCode")
        val refusalReasonCode: Int?,
        @Expose
        @SerializedName("amount")
        val amount: Amount?,
        @Expose
        @SerializedName("merchantReference")
        val merchantReference: String?,
        var orderNumber: String? = null
)
