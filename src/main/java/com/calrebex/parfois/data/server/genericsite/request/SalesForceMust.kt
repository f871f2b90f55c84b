/*
 * One must clause in which either query may be null, and Gson omits nulls by default. Because
 * textQuery is private, it can only be set through the constructor.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceMust(
    @Expose @SerializedName("term_query") var termQuery: SalesForceTermQuery? = null,
    @Expose @SerializedName("text_query") private val textQuery: SalesForceTextQuery? = null,
)
