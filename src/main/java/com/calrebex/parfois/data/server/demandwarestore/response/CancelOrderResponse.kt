/*
 * Holds the success flag read from an order cancellation reply; it is nullable, so a reply without
 * that key gives null.
 */
package com.calrebex.parfois.data.server.demandwarestore.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CancelOrderResponse (
    @Expose
    @SerializedName("success")
    val success : Boolean?,
)
