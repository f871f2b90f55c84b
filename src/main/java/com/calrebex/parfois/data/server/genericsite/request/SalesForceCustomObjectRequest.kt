/*
 * Shared search envelope where only query is required. count defaults to 200, start to 0 and
 * select to "(**)", and a null sorts is dropped under Gson's default null handling.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceCustomObjectRequest<T> (
   @Expose @SerializedName("count") private val count: Int = 200,
   @Expose @SerializedName("query") val query: T,
   @Expose @SerializedName("select") private val select: String = "(**)",
   @Expose @SerializedName("sorts") private val sorts: List<SalesForceSorts>? = null,
   @Expose @SerializedName("start") private val start: Int = 0,
)
