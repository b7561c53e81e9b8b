/*
 * Calls a callback when scrolling settles at the very bottom of a list that is longer than its
 * viewport.
 */
package ai.priledex.obfs.view

import ai.priledex.obfs.chat.MarkAutoScrollLambda
import androidx.recyclerview.widget.RecyclerView

internal class ScrollEndListener(
    private val recyclerView: RecyclerView,
    private val onLoadMore: MarkAutoScrollLambda,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The `canScrollUp` check leaves out lists that fit entirely on screen. The check runs
        // only when scrolling becomes idle, so it fires once per stop at the bottom.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !this.recyclerView.canScrollDown() && this.recyclerView.canScrollUp()) {
            onLoadMore()
        }
    }
}
