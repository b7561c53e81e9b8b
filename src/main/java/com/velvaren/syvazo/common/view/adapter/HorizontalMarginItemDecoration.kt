/*
 * Gives every RecyclerView item a right offset only: the item at the last position in the layout
 * state gets lastItemRightMargin, and every other item gets middleMargin.
 */
package com.velvaren.syvazo.common.view.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalMarginItemDecoration(
    private val lastItemRightMargin: Int = 0,
    private val middleMargin: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = if (isLastItem(parent, view, state)) lastItemRightMargin else middleMargin
    }

    private fun isLastItem(parent: RecyclerView, view: View, state: RecyclerView.State): Boolean {
        val itemPosition = parent.getChildAdapterPosition(view)
        // With 5 items the last index is 4, so only the item at position 4 gets
        // lastItemRightMargin.
        val lastItemPosition = state.itemCount - 1
        return itemPosition == lastItemPosition
    }
}
