/*
 * Asks for the next page when a RecyclerView nears its end. On every scroll it checks whether
 * fewer than five items lie beyond the visible window and, if so, calls onLoadMore. It then blocks
 * further calls until the layout manager reports more items than before.
 */
package com.calrebex.parfois.ui.commons

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener : RecyclerView.OnScrollListener() {

  private var mPreviousTotal = 0
  private var mLoading = true

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)

    val visibleItemCount = recyclerView.childCount
    val totalItemCount = recyclerView.layoutManager!!.itemCount
    // The layout manager must be a LinearLayoutManager; any other type makes this cast fail.
    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
    val firstVisibleItem = linearLayoutManager!!.findFirstVisibleItemPosition()

    if (mLoading) {
      if (totalItemCount > mPreviousTotal) {
        mLoading = false
        mPreviousTotal = totalItemCount
      }
    }
    // Example: with 40 items, 8 visible children and the first visible at 27, 40 - 8 = 32 <= 27 +
    // 5, so loading starts.
    if (!mLoading && totalItemCount - visibleItemCount <= firstVisibleItem + 5) {
      onLoadMore()
      mLoading = true
    }
  }

  /**
   * Call this after replacing the list, so that a smaller item count does not leave mLoading stuck
   * at true.
   */
  fun resetState() {
    mPreviousTotal = 0
    mLoading = true
  }

  abstract fun onLoadMore()

}
