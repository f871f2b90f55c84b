/*
 * Outermost text search body, which places a SalesForceTextFilteredQuery under the key
 * "filtered_query".
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceTextFiltered(
    @Expose
    @SerializedName("filtered_query")
    var filteredQuery: SalesForceTextFilteredQuery
)
