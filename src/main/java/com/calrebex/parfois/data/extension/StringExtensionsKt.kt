package com.calrebex.parfois.data.extension

import android.graphics.Color

/**
 * Case-sensitive substring test anywhere in the string, including the query and the host.
 */
fun String.isVideoUrl() = contains("vimeo") || contains("mp4")

/**
 * The colour that Color.parseColor reads from this string, such as "#FF0000", or null for a string
 * it cannot read.
 */
fun String.toColorOrNull(): Int? = try {
    Color.parseColor(this)
} catch (e: IllegalArgumentException) {
    null
}
