/*
 * Gson request body for a range filter: a field name with optional "from" and "to" bounds; Gson by
 * default omits a bound that is null.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceRangeFilter(
    @Expose
    @SerializedName("field")
    private val field: String,
    @Expose
    @SerializedName("from")
    private val from: String?,
    @Expose
    @SerializedName("to")
    private val to: String?
)
