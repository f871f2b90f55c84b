/*
 * Gives position 0 two spans, then repeats the ten-position pattern of ProductSpanSizeLookup one
 * position later.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog

import androidx.recyclerview.widget.GridLayoutManager

class BannerSpanSizeLookup: GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 0) {
            2
        } else {
            // For example, position 3 gives 2, so it takes two spans, while position 11 gives 0
            // and takes one.
            when ((position - 1) % 10) {
                0, 1, 3, 4, 5, 6, 8, 9 -> 1
                else -> 2
            }
        }
    }
}
