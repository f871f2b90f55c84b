/*
 * Innermost text clause: a search phrase, written as "search_phrase", together with the list of
 * field names it applies to.
 */
package com.calrebex.parfois.data.server.genericsite.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceTextQuery(
    @Expose
    @SerializedName("fields")
    private val fields: List<String>,
    @Expose
    @SerializedName("search_phrase")
    private val searchPhrase: String
)
