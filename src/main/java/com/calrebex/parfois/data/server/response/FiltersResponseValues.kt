/*
 * One option inside a filter group, parsed from JSON, with its hit count, label and value.
 */
package com.calrebex.parfois.data.server.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FiltersResponseValues(
    @Expose @SerializedName("hit_count") val count: Int,
    @Expose @SerializedName("label") val label: String,
    @Expose @SerializedName("value") val value: String,
    var checked: Boolean = false
)
