/*
 * Pairs a nullable price with a nullable percentage that arrives as text, not a number.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PriceAnticipated (

    @SerializedName("price")
    @Expose
    val price: Double?,

    @SerializedName("percentage")
    @Expose
    val percentage: String?
)
