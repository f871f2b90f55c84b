/*
 * Makes ViewPager2 less eager to page sideways by multiplying its inner RecyclerView's touch slop
 * through reflection of private fields.
 */
package com.calrebex.parfois.data.extension

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import java.lang.reflect.Field

fun ViewPager2.reduceHorizontalDragSensitive(sensitive: Int = 4) {
    val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView: RecyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop: Int = touchSlopField.get(recyclerView) as Int
    // Multiplying the current value means repeated calls compound: a slop of 8 becomes 32 after
    // one call with the default, and 128 after two.
    touchSlopField.set(recyclerView, touchSlop * sensitive)
}
