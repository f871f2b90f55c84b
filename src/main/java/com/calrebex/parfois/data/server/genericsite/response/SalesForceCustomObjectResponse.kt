/*
 * Wraps a list reply: the version, a count and the hits of type T.
 */
package com.calrebex.parfois.data.server.genericsite.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * hits may be null. Gson needs the full generic type, such as a TypeToken, to build T items.
 */
data class SalesForceCustomObjectResponse<T>(
    @SerializedName("_v")
    @Expose
    var version: String,
    @SerializedName("count")
    @Expose
    var count: Int,
    @SerializedName("hits")
    @Expose
    var hits: List<T>?
)
