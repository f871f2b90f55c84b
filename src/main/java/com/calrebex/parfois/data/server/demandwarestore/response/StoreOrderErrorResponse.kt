/*
 * Gson model for an error body in the store order exchange, holding a numeric code and message.
 */
package com.calrebex.parfois.data.server.demandwarestore.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StoreOrderErrorResponse(
    @Expose @SerializedName("ERROR_CODE") val errorCode: Int,
    @Expose @SerializedName("ERROR_MESSAGE") val errorMessage: String,
)
