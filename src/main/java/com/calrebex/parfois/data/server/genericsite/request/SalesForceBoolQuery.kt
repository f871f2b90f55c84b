/*
 * Serializes to {must: [...]}, with the SalesForceMust clauses written in list order.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceBoolQuery(
    @Expose @SerializedName("must") var must: List<SalesForceMust>,
)
