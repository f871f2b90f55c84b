package com.calrebex.parfois.ui.dashboard.search

import androidx.recyclerview.widget.GridLayoutManager

class CategorySpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    // In every block of ten items, positions 2 and 7 take the full width.
    override fun getSpanSize(position: Int): Int {
        // Worked example: position 17 gives column 7, so span 2; position 23 gives column 3, so
        // span 1.
        return 1.takeIf {
            val column = position % 10
            column == 0 || column == 1 || column == 3 || column == 4 || column == 5 || column == 6 || column == 8 || column == 9
        } ?: 2
    }

}
