/*
 * Payment method shown for an online order: a name plus the imageURL string, both read as non-null
 * strings.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OnlineOrderPaymentMethodInfoResponse(
    @SerializedName("name")
    @Expose
    val name: String,
    @SerializedName("imageURL")
    @Expose
    val imageURL: String
)
