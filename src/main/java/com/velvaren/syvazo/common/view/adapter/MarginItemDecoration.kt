/*
 * Applies fixed start, top, end and bottom offsets to each RecyclerView item, with two flags that
 * can drop the top offset on the first item and the bottom offset on the last.
 */
package com.velvaren.syvazo.common.view.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(
    private val marginStart: Int = 0,
    private val marginTop: Int = 0,
    private val marginEnd: Int = 0,
    private val marginBottom: Int = 0,
    private val applyToFirstItem: Boolean = true,
    private val applyToLastItem: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // The count comes from the adapter and is 0 when none is attached; with 3 items only
        // position 2 counts as last.
        val itemsCount: Int = parent.adapter?.itemCount ?: 0

        outRect.left = marginStart
        outRect.right = marginEnd

        if (applyToFirstItem || itemPosition != 0) {
            outRect.top = marginTop
        }

        // Returning here skips only the bottom offset, so the top offset set above still applies
        // to the last item.
        if (!applyToLastItem && itemPosition == itemsCount - 1) return

        outRect.bottom = marginBottom
    }
}
