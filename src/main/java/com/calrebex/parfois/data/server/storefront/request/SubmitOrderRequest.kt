/*
 * Carries the single basket identifier an order submission sends under the JSON key basket_id.
 */
package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubmitOrderRequest(

    @SerializedName("basket_id")
    @Expose
    val basketId: String,

)
