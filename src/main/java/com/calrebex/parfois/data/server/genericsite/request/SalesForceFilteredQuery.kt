/*
 * Pairs a bool query with a bool filter and serializes to {query: {bool_query}, filter:
 * {bool_filter}}.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceFilteredQuery(
    @Expose @SerializedName("query") var query: SalesForceQuery,
    @Expose @SerializedName("filter") var filter: SalesForceFilter,
)
