/*
 * Innermost body placed under "term_filter": one field, an operator string and a List<Any> of
 * values; field and operator can be reassigned, but values is fixed.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesforceTermFilterQuery(
    @Expose
    @SerializedName("field")
    var field: String,
    @Expose
    @SerializedName("operator")
    var operator: String,
    @Expose
    @SerializedName("values")
    private val values: List<Any>
)
