package com.calrebex.parfois.data.server.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class representing the preview pictures of a video
 *
 * @param sizes The same picture in several sizes
 */
data class VimeoPicturesResponse(
    @SerializedName("sizes")
    @Expose
    val sizes: List<VimeoPictureSizeResponse>?
)
