/*
 * Holds the product search body that Gson writes out: a term query under "query", expansion names
 * under "expand", and "select", which defaults to "(**)".
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchProductsGenericRequest(
    @SerializedName("query") @Expose private val query: SearchProductsGenericTermQuery,
    @SerializedName("expand") @Expose private val expand: List<String>,
    @SerializedName("select") @Expose private val select: String = "(**)"
)
