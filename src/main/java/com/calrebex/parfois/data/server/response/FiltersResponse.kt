/*
 * One filter group parsed from JSON by Gson, with its attribute key, display label and the values
 * a user can pick.
 */
package com.calrebex.parfois.data.server.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FiltersResponse(
    @Expose @SerializedName("attribute_id") val id: String,
    @Expose @SerializedName("label") val label: String,
    @Expose @SerializedName("values") val values: List<FiltersResponseValues>
)
