/*
 * The body for the drop-in config call, mapping camelCase properties to snake_case JSON keys.
 */
package com.calrebex.parfois.data.server.demandwarestore.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * channel defaults to Android, so callers normally pass only basket and customer data.
 */
data class DropinConfigRequest(

    @SerializedName("basket_total")
    @Expose
    val basketTotal: Float,

    @SerializedName("basket_currency")
    @Expose
    val basketCurrency: String,

    @SerializedName("customer_no")
    @Expose
    val customerNo: String,

    @SerializedName("customer_email")
    @Expose
    val customerEmail: String,

    @SerializedName("channel")
    @Expose
    val channel: String = "Android"

    )
