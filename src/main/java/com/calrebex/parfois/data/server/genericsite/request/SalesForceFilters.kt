/*
 * Each filters entry wraps exactly one range filter under the range_filter key.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceFilters(
    @Expose @SerializedName("range_filter") var rangeFilter: SalesForceRangeFilter,
)
