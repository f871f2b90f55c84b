/*
 * Wraps a SalesForceBoolFilter under the bool_filter key as the filter object's only content.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceFilter(
    @Expose @SerializedName("bool_filter") var boolFilter: SalesForceBoolFilter,
)
