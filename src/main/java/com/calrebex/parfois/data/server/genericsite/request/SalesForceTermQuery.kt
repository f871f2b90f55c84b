/*
 * Term query body: an operator string applied to the listed fields and values; because values is a
 * List<Any>, Gson writes each element by its runtime type.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceTermQuery(
    @Expose
    @SerializedName("fields")
    private val fields: List<String>,
    @Expose
    @SerializedName("operator")
    private val operator: String,
    @Expose
    @SerializedName("values")
    private val values: List<Any>
)
