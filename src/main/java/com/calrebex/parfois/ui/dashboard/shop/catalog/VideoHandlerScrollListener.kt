/*
 * Ties the catalog's videos and paging to scrolling. On every scroll event, players of rows on
 * screen start and players of rows off screen pause, but only while the fragment is visible and
 * resumed. On a downward scroll that reaches the end of the list, it sets the fragment's loading
 * flag and, if more pages exist, advances the page and reruns the search with the current
 * refinements.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog

import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView

class VideoHandlerScrollListener(private val fragment: CatalogFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val firstVisibleItemPosition: Int = fragment.layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition: Int = fragment.layoutManager.findLastVisibleItemPosition()

        val players = fragment.productsAdapter.exoPlayerList
        for (i: Pair<Int, ExoPlayer?> in players) {
            if (i.first in firstVisibleItemPosition..lastVisibleItemPosition) {
                // Visible item
                if (fragment.isVisible && fragment.isResumed) {
                    if (i.second?.isPlaying == false) {
                        println("PRF_TEST $fragment PLAYING VIDEO at position: ${i.first}")
                        i.second?.playWhenReady = true
                    }
                }
            } else {
                // Invisible item
                if (fragment.isVisible && fragment.isResumed) {
                    if (i.second?.isPlaying == true) {
                        println("PRF_TEST $fragment PAUSING VIDEO at position: ${i.first}")
                        i.second?.playWhenReady = false
                    }
                }
            }
        }

        if (dy > 0) {
            val visibleItemCount: Int = fragment.layoutManager.childCount
            val totalItemCount: Int = fragment.layoutManager.itemCount
            // The end is reached when the first visible position plus the visible count covers
            // every item, for example 20 + 6 >= 26. The flag stays set even when no more pages
            // exist.
            if (!fragment.isNextListLoading && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                fragment.isNextListLoading = true
                if (fragment.viewModel.hasMorePagesAvailable) {
                    fragment.viewModel.nextPage()
                    fragment.viewModel.searchRefinementProducts(fragment.refinementsAdapter.refinementsList)
                }
            }
        }
    }
}
