/*
 * Serializes to {bool_query: {must: [...]}} and is sent directly by the PUDO and Country searches.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceQuery(
    @Expose @SerializedName("bool_query") var boolQuery: SalesForceBoolQuery,
)
