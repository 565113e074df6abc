/*
 * Places every item in adapter order in one pass, starting a new row when the next item would
 * cross the right padding. Each row is as tall as its tallest item. The total height bounds
 * scrolling, and scrolled is subtracted at layout time, so a relayout keeps the scroll position.
 */
package com.zalnevo.hr.common.manager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * Lays the items out left to right and wraps them onto as many lines as they need; scrolls
 * vertically when the lines are taller than the view.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Pixels scrolled from the top; scrollVerticallyBy keeps this within 0 to contentHeight minus
     * height.
     */
    private var scrolled = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until state.itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
            // Example: right 300, x 250 and w 80 wrap to the next row. The x test places an item
            // wider than the row at a row start without wrapping again.
            if (x + w > right && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            layoutDecoratedWithMargins(child, x, y - scrolled, x + w, y + h - scrolled)
            x += w
            lineHeight = max(lineHeight, h)
        }
        contentHeight = y + lineHeight + paddingBottom
        // Pulls the lines back into view when the content has shrunk below the scrolled offset.
        scrollVerticallyBy(0, recycler, state)
    }

    override fun canScrollVertically() = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Example: with contentHeight 500, height 400, scrolled 80 and dy 50, the sum 130 is
        // clamped to 100. So by is 20, and the RecyclerView learns that only 20 pixels were used.
        val by = (scrolled + dy).coerceIn(0, max(0, contentHeight - height)) - scrolled
        offsetChildrenVertical(-by)
        scrolled += by
        return by
    }
}
