/*
 * Wraps a filtered query so that Gson writes it under the JSON key "filtered_query", as one
 * request body object.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceQueryFiltered(
    @Expose
    @SerializedName("filtered_query")
    var filteredQuery: SalesForceFilteredQuery
)
