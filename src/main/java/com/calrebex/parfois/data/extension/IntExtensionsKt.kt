/*
 * Converts a dp count to whole pixels for the display density, dropping any fraction.
 */
package com.calrebex.parfois.data.extension

import android.content.Context
import android.util.TypedValue

fun Int.dpToPx(context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        context.resources.displayMetrics
    ).toInt()
