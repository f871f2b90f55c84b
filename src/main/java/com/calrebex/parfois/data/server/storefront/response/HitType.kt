/*
 * Hit types read from JSON; Gson matches each string to a constant through its SerializedName, and
 * value repeats that same string for use in code.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class HitType(val value: String) {
    @SerializedName("variation_group")
    @Expose
    VARIATION_GROUP("variation_group"),

    @SerializedName("master")
    @Expose
    MASTER("master"),

    @SerializedName("slicing_group")
    @Expose
    SLICING_GROUP("slicing_group"),

    @SerializedName("set")
    @Expose
    SET("set")
}
