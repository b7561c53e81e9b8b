/*
 * Tells a callback when the last completely visible list position changes. The last position seen
 * is kept in a shared `Ref`, so repeated scrolls over the same item do not fire again.
 */
package ai.priledex.obfs.view

import ai.priledex.obfs.chat.LastMediaItemLambda
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

internal class LastVisibleItemListener(
    private val recyclerView: RecyclerView,
    private val lastPosition: Ref.ObjectRef<Int?>,
    private val callback: LastMediaItemLambda,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val currentPosition =
            (this.recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        if (lastPosition.element == null || lastPosition.element != currentPosition) {
            lastPosition.element = currentPosition
            // `-1` is stored but not reported, so the next item that becomes fully visible does
            // fire the callback.
            lastPosition.element?.takeIf { it > -1 }?.let(callback)
        }
    }
}
