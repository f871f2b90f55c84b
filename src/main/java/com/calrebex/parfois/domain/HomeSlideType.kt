/*
 * Slide kinds; @SerializedName maps each JSON string to its constant, and value holds that same
 * string.
 */
package com.calrebex.parfois.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class HomeSlideType (val value: String) {
    @Expose
    @SerializedName("image")
    IMAGE("image"),
    @Expose
    @SerializedName("video")
    VIDEO("video"),
    @Expose
    @SerializedName("none")
    NONE("none")
}
