package com.calrebex.parfois.data.server.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class representing the videos retrieved by request `videos?uris=`
 *
 * @param data List of videos
 */
data class VimeoVideosResponse(
    @SerializedName("data")
    @Expose
    val data: List<VimeoResponse>?
)
