/*
 * A LinearLayoutManager that can lock scrolling on both axes and gives smooth scrolls a
 * configurable speed. When isScrollingDisabled is true, both canScroll checks report false;
 * otherwise the base orientation decides. smoothScrollToPosition builds a LinearSmoothScroller
 * that takes its speed from the speed type and its direction from this manager.
 */
package com.velvaren.syvazo.common.view.adapter

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

internal class VelvarenLinearLayoutManager(
    private val context: Context,
    orientation: Int,
    private val smoothScrollSpeedType: LinearManagerSmoothScrollSpeedType,
    private val isScrollingDisabled: Boolean
) : LinearLayoutManager(context, orientation, false) {

    override fun supportsPredictiveItemAnimations() = false

    override fun canScrollHorizontally(): Boolean {
        if (isScrollingDisabled) return false
        return super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        if (isScrollingDisabled) return false
        return super.canScrollVertically()
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // The result is milliseconds per pixel. For example, 100 ms per inch at 400 dpi
                // gives 0.25 ms per pixel, so a smaller millisecondsPerInch scrolls faster.
                return smoothScrollSpeedType.millisecondsPerInch / displayMetrics.densityDpi
            }

            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                // Delegating to the manager makes the scroller head toward the target along this
                // manager's orientation and layout direction.
                return this@VelvarenLinearLayoutManager
                    .computeScrollVectorForPosition(targetPosition)
            }
        }
        // The target has to be set before startSmoothScroll hands the scroller to the
        // RecyclerView.
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
