/*
 * One selectable value of a product option, with its id, name, price and default flag, all
 * nullable.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OptionsValuesResponse(
    @SerializedName("default")
    @Expose
    val default: Boolean?,
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("price")
    @Expose
    val price: Double?
)
