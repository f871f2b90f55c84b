package com.calrebex.parfois.data.extension

/**
 * Case-sensitive substring test anywhere in the string, including the query and the host.
 */
fun String.isVideoUrl() = contains("vimeo") || contains("mp4")
