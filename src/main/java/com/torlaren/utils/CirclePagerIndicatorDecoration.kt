/*
 * Reserves a strip under each item and draws over it a centred row of dots, 16 dp apart. A null
 * adapter counts as zero items, so no dots are drawn.
 */
package com.torlaren.utils

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per item under a horizontal list; the dot of the item on screen is filled in
 * the active colour.
 */
class CirclePagerIndicatorDecoration : RecyclerView.ItemDecoration() {
    /**
     * Density comes from the system display metrics, not from the RecyclerView's context, and the
     * sizes are worked out once for each instance.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val indicatorHeight = (16 * density).toInt()
    private val radius = 4 * density
    private val spacing = 16 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each item gets indicatorHeight of bottom space. The dots are drawn at the middle of that
        // strip.
        outRect.bottom = indicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        val active = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
        // Centres the dots. For example, width 1080 and density 3 give spacing 48, and 5 items
        // give startX = (1080 - 192) / 2 = 444.
        val startX = (parent.width - spacing * (count - 1)) / 2f
        val y = parent.height - indicatorHeight / 2f
        for (i in 0 until count) {
            // active is the first visible item. A missing LinearLayoutManager gives null, and an
            // empty list gives NO_POSITION (-1). Neither matches any index, so every dot is grey.
            paint.color = if (i == active) Color.WHITE else Color.GRAY
            c.drawCircle(startX + i * spacing, y, radius, paint)
        }
    }
}
