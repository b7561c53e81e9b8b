/*
 * A smooth scroller aimed at one adapter position. It has an optional fixed duration and always
 * snaps the target to the bottom edge.
 */
package ai.priledex.obfs.view

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SnapScroller constructor(
    context: Context,
    view: Int,
    durationDecorator: Int?,
) : LinearSmoothScroller(context) {

    private val durationDecorator: Int? = durationDecorator

    private val snapPreference = SnapPreference.SNAP_TO_END

    init {
        // Sets the adapter position that the scroll will head for.
        targetPosition = view
    }

    override fun calculateTimeForScrolling(dx: Int): Int {
        // When a duration is given, it is used in milliseconds for every distance; otherwise the
        // library's speed-based time applies.
        return durationDecorator ?: super.calculateTimeForScrolling(dx)
    }

    /**
     * Only the vertical snap is overridden. With `SNAP_TO_END` fixed, the target item's bottom
     * lines up with the list's bottom.
     */
    override fun getVerticalSnapPreference(): Int {
        return when (snapPreference) {
            SnapPreference.SNAP_TO_END -> SNAP_TO_END
            SnapPreference.SNAP_TO_START -> SNAP_TO_START
        }
    }
}
