package com.calrebex.parfois.ui.dashboard.lookbook.image

import android.content.res.Resources

/**
 * Converts pixels to dp using system display metrics and truncates toward zero, e.g. 301px at
 * density 2.0 gives 150.
 */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
