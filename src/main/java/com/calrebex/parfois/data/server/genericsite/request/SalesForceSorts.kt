/*
 * Sort clause for a request; built with no arguments it sorts by "creation_date" in "desc" order,
 * and either value can be reassigned.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceSorts(
    @Expose
    @SerializedName("field")
    var field: String = "creation_date",
    @Expose
    @SerializedName("sort_order")
    var sortOrder: String = "desc"
)
