package com.calrebex.parfois.data.server.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class representing a playable file of a video
 *
 * @param link File url
 * @param width Width in pixels
 * @param height Height in pixels
 * @param videoId Uri of the video the file belongs to; set by the app, not read from the response
 */
data class VimeoFilesResponse(
    @SerializedName("link")
    @Expose
    val link: String?,
    @SerializedName("width")
    @Expose
    val width: Int?,
    @SerializedName("height")
    @Expose
    val height: Int?,
    var videoId: String? = null
)
