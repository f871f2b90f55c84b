/*
 * Wraps a list of orders in data with a separate total count; both may be null.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OnlineOrderResultResponse (

    @SerializedName("data")
    @Expose
    val data: List<OnlineOrderResponse>?,

    @SerializedName("total")
    @Expose
    val total: Int?
)
