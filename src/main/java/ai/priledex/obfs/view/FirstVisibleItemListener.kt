/*
 * Tells a callback when the first visible list position changes. The last position seen is kept in
 * a shared `Ref`, so the callback fires only on a change.
 */
package ai.priledex.obfs.view

import ai.priledex.obfs.chat.ReloadOnZeroLambda
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * The position `Ref` is shared with the caller, so setting it back to null makes the next scroll
 * report again.
 */
internal class FirstVisibleItemListener(
    private val recyclerView: RecyclerView,
    private val lastPosition: Ref.ObjectRef<Int?>,
    private val callback: ReloadOnZeroLambda,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val currentPosition =
            (this.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (lastPosition.element == null || lastPosition.element != currentPosition) {
            lastPosition.element = currentPosition
            // `-1` (no visible item) is stored but not reported. For example, positions 3, 3, 4
            // give one call with 4, and 4, -1, 0 give a call with 0.
            lastPosition.element?.takeIf { it > -1 }?.let(callback)
        }
    }
}
