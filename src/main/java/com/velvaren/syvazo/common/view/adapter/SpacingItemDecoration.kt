package com.velvaren.syvazo.common.view.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Carousel item decoration used for setting the space between the items and spacing at the edges.
 */
class SpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lastIndex = state.itemCount - 1

        // Edge spacing
        if (position == 0) {
            outRect.left = edgeSpacing
        }
        // With one item, both edges get edgeSpacing. For three items with edge 16 and spacing 8,
        // right offsets are 8, 8 and 16.
        if (position == lastIndex) {
            outRect.right = edgeSpacing
        }

        // Horizontal spacing between the items
        if (position != lastIndex) {
            // Every item except the last gets horizontalSpacing on the right, so the gap is never
            // doubled.
            outRect.right = horizontalSpacing
        }
    }
}
