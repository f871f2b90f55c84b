/*
 * Nests a SalesForceTermQuery under the "term_query" key, forming the "query" object of the
 * product search request.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchProductsGenericTermQuery(
    @SerializedName("term_query") @Expose private val termQuery: SalesForceTermQuery
)
