/*
 * Finds a visible popover anchor view inside the shortcut rows of a RecyclerView and hands it to
 * the action callback. onScrollStateChanged reruns the search whenever scrolling settles to idle,
 * and reportVisibleAnchor can also be called directly. The search walks adapter positions and maps
 * each one to a shortcuts view holder, either directly or through a home component's delegate. It
 * asks that holder for the anchor of the configured type and keeps the first anchor that is
 * attached and on screen.
 */
package com.velvaren.syvazo.browser.view.popover

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.browser.adapter.viewholder.HomeComponentViewHolder
import com.velvaren.syvazo.common.extension.forEachAdapterPosition
import com.velvaren.syvazo.common.popover.ShortcutsPopoverType
import com.velvaren.syvazo.ui.lists.shortcuts.ShortcutsViewHolder

class OverlayPopoverScrollListener(
    private val action: (anchorView: View) -> Unit,
    private val type: ShortcutsPopoverType
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            reportVisibleAnchor(recyclerView)
        }
    }

    fun reportVisibleAnchor(recyclerView: RecyclerView) {
        // When no anchor is visible, the action is not called.
        findVisibleAnchor(recyclerView)?.let(action)
    }

    fun findVisibleAnchor(recyclerView: RecyclerView): View? {
        // Only the first visible anchor is kept. Once result is set, the lambda still runs for the
        // remaining positions but does no lookup.
        var result: View? = null
        recyclerView.forEachAdapterPosition { position ->
            if (result == null) {
                val view = findAnchorView(recyclerView, position)
                if (isAnchorVisible(view)) {
                    result = view
                }
            }
        }
        return result
    }

    private fun findAnchorView(recyclerView: RecyclerView, position: Int): View? {
        return findShortcutsViewHolder(recyclerView, position)?.getPopoverAnchor(type)
    }

    private fun findShortcutsViewHolder(
        recyclerView: RecyclerView,
        position: Int
    ): ShortcutsViewHolder? {
        // findViewHolderForAdapterPosition returns null for a position without a laid-out holder.
        // That falls to else and yields no anchor.
        return when (val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)) {
            is ShortcutsViewHolder -> viewHolder
            is HomeComponentViewHolder -> viewHolder.delegate as? ShortcutsViewHolder
            else -> null
        }
    }

    private fun isAnchorVisible(anchorView: View?): Boolean {
        if (anchorView == null || !anchorView.isAttachedToWindow) return false
        // getGlobalVisibleRect returns false when the view is fully clipped or off screen, so an
        // anchor that is only partly visible still counts.
        return anchorView.getGlobalVisibleRect(Rect())
    }
}
