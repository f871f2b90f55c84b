/*
 * Holds a price message read by Gson: its text, a text colour kept as a string, and an enabled
 * flag.
 */
package com.calrebex.parfois.data.server.genericsite.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForcePricesMessage(
    @SerializedName("c_text")
    @Expose
    var text: String,
    @SerializedName("c_textColor")
    @Expose
    var textColor: String,
    @SerializedName("c_enabled")
    @Expose
    var enabled: Boolean
)
