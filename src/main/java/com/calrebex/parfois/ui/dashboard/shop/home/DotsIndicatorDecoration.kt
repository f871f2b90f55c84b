package com.calrebex.parfois.ui.dashboard.shop.home

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per slide, centred in a band of indicatorHeight at the bottom of the list, over the
 * slides. The dot of the page on screen takes colorActive, the others colorInactive. Sizes are in
 * pixels: radius of each dot and padding between two dots.
 */
class DotsIndicatorDecoration(
    private val radius: Int,
    private val padding: Int,
    private val indicatorHeight: Int,
    colorInactive: Int,
    colorActive: Int
) : RecyclerView.ItemDecoration() {

    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colorInactive }
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colorActive }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        if (count == 0) return

        val totalWidth = count * 2 * radius + (count - 1) * padding
        val startX = (parent.width - totalWidth) / 2f + radius
        val y = parent.height - indicatorHeight / 2f

        val layoutManager = parent.layoutManager as? LinearLayoutManager
        var active = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
        if (active == RecyclerView.NO_POSITION) {
            active = layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        }

        for (i in 0 until count) {
            val x = startX + i * (2 * radius + padding)
            canvas.drawCircle(x, y, radius.toFloat(), if (i == active) activePaint else inactivePaint)
        }
    }
}
