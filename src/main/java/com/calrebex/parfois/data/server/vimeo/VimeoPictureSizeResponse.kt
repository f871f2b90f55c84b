package com.calrebex.parfois.data.server.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class representing one size of a preview picture
 *
 * @param link Picture url
 */
data class VimeoPictureSizeResponse(
    @SerializedName("link")
    @Expose
    val link: String?
)
