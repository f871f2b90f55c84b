package com.calrebex.parfois.ui.commons

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space on both sides of each item and a separate, usually larger, space below it.
 */
class VerticalSpacesItemDecoration(
    private val space: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, 0, space, verticalSpace)
    }
}
