/*
 * Holds the order status sent under c_parfoisOrderStatus.
 */
package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Constructing this with no arguments sends the default status Confirmed.
 */
data class UpdateOnlineOrderRequest(

    @SerializedName("c_parfoisOrderStatus")
    @Expose
    val orderStatus: String = "Confirmed",

    )
