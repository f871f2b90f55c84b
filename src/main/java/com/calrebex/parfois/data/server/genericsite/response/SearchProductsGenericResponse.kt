/*
 * Gson model for a search response; hits stays null when the JSON has no hits key.
 */
package com.calrebex.parfois.data.server.genericsite.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchProductsGenericResponse(
    @Expose @SerializedName("hits")
    val hits: List<SearchProductsGenericHitsResponse>?
)
