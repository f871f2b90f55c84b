/*
 * Wraps a SalesforceTermFilterQuery under the JSON key "term_filter", nesting the term clause one
 * object deeper.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceTermFilter(
    @Expose
    @SerializedName("term_filter")
    var salesForceTermQuery: SalesforceTermFilterQuery
)
