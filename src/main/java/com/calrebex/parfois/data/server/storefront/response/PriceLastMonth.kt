/*
 * Holds a single nullable price read from the price key.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PriceLastMonth(


    @SerializedName("price")
    @Expose
    val price: Double?
)
