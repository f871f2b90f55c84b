package com.calrebex.parfois.data.server.vimeo

/**
 * What the app keeps of a video: the file to play, a preview picture and the duration in seconds.
 */
data class VimeoVideoResume(
    val file: VimeoFilesResponse?,
    val thumbnail: String?,
    val duration: Int
) {
    /** The preview picture shown before the video plays. */
    val previewImage: String? get() = thumbnail
}
