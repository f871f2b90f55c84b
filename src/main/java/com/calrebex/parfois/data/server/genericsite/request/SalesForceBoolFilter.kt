/*
 * Serializes to {operator, filters} and groups range-filter entries under the operator string the
 * caller supplies.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceBoolFilter(
    @Expose @SerializedName("operator") var operator: String,
    @Expose @SerializedName("filters") var filters: List<SalesForceFilters>,
)
