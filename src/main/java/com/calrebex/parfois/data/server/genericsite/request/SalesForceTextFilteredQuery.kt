/*
 * A SalesForceTextQuery goes into SalesForceText and a SalesforceTermFilterQuery into
 * SalesForceTermFilter; both meet here as "query" and "filter", and SalesForceTextFiltered wraps
 * this object.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceTextFilteredQuery(
    @Expose
    @SerializedName("query")
    var salesForceTextQuery: SalesForceText,
    @Expose
    @SerializedName("filter")
    var salesForceTermFilter: SalesForceTermFilter
)
