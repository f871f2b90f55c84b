package com.calrebex.parfois.data.server.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class representing a video retrieved by request `videos/{videoId}`
 *
 * @param uri Video uri ("/videos/{videoId}")
 * @param duration Duration in seconds
 * @param files Playable files of the video
 * @param pictures Preview pictures of the video
 */
data class VimeoResponse(
    @SerializedName("uri")
    @Expose
    val uri: String?,
    @SerializedName("duration")
    @Expose
    val duration: Int?,
    @SerializedName("files")
    @Expose
    val files: List<VimeoFilesResponse>?,
    @SerializedName("pictures")
    @Expose
    val pictures: VimeoPicturesResponse?
)
