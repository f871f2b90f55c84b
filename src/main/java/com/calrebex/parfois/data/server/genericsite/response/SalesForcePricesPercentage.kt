/*
 * Gson model holding three colour strings and an enabled flag, each read from a c_-prefixed JSON
 * key.
 */
package com.calrebex.parfois.data.server.genericsite.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForcePricesPercentage(
    @Expose @SerializedName("c_backgroundColor")
    var backgroundColor: String,
    @Expose @SerializedName("c_borderColor")
    var borderColor: String,
    @Expose @SerializedName("c_textColor")
    var textColor: String,
    @Expose @SerializedName("c_enabled")
    var enabled: Boolean
)
