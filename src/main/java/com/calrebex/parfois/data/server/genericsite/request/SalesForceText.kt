/*
 * Wraps a SalesForceTextQuery under the JSON key "text_query"; the value is private and fixed at
 * construction.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceText(
    @Expose
    @SerializedName("text_query")
    private val textQuery: SalesForceTextQuery
)
