/*
 * Horizontal linear layout manager that centers the target item when it jumps or smooth-scrolls to
 * a position. An instant scroll uses an offset taken from the recycler width and the first
 * completely visible child. A smooth scroll uses a scroller that aligns the view and box centers
 * and takes its speed from the given speed type.
 */
package com.velvaren.syvazo.ui.gallery.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.view.adapter.LinearManagerSmoothScrollSpeedType

class CenterLayoutManager(
    context: Context,
    private val smoothScrollSpeedType: LinearManagerSmoothScrollSpeedType,
) : LinearLayoutManager(context) {

    init {
        orientation = LinearLayoutManager.HORIZONTAL
    }

    override fun scrollToPosition(position: Int) {
        // The offset puts the item's left edge where its center would sit mid-width, assuming it
        // is as wide as the first completely visible item.
        scrollToPositionWithOffset(position, getCenterOffset())
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int,
    ) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {

            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int,
            ): Int {
                val viewCenter = viewStart + (viewEnd - viewStart) / 2
                val boxCenter = boxStart + (boxEnd - boxStart) / 2

                // Example: a view at 100..300 (center 200) in a box at 0..1000 (center 500) gives
                // 300; snapPreference is ignored.
                return boxCenter - viewCenter
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) =
                smoothScrollSpeedType.millisecondsPerInch / displayMetrics.densityDpi
        }.apply {
            targetPosition = position
        }
        startSmoothScroll(scroller)
    }

    fun getCenterOffset(): Int {
        val recyclerCenter = width / 2

        val firstItemCenter = findViewByPosition(
            findFirstCompletelyVisibleItemPosition()
        )?.let { firstItemView ->
            firstItemView.width / 2
        } ?: 0

        // With width 1080 and a 200-wide first item this is 540 - 100 = 440; with no such item it
        // is half the width.
        return recyclerCenter - firstItemCenter
    }
}
