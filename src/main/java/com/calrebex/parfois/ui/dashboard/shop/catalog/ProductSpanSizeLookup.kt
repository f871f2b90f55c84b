/*
 * In each run of ten positions, offsets 2 and 7 take two spans and the other eight take one.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog

import androidx.recyclerview.widget.GridLayoutManager

class ProductSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // For example, position 12 gives 2, so it takes two spans.
        val pos = position % 10
        return when (pos) {
            0, 1, 3, 4, 5, 6, 8, 9 -> {
                1
            }
            else -> {
                2
            }
        }
    }
}
