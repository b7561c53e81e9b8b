/*
 * Reports pressed and released states of a view group from its raw touch events. A flag shared
 * across events makes sure that leaving the bounds reports "released" only once per gesture.
 */
package ai.priledex.obfs.view

import android.view.MotionEvent
import android.view.ViewGroup
import kotlin.jvm.internal.Ref

fun ViewGroup.setOnPressedStateChangeListener(action: (pressed: Boolean) -> Unit) {
    val movedOutside = Ref.BooleanRef()
    // This replaces any touch listener already set on the view group.
    this.setOnTouchListener { _, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each new gesture clears the flag, so a gesture that left the bounds earlier does
                // not affect this one.
                movedOutside.element = false
                action(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val isOutside =
                    motionEvent.y <= 0 || motionEvent.y > measuredHeight || motionEvent.x <= 0 || motionEvent.x > measuredWidth
                if (isOutside && !movedOutside.element) {
                    action(false)
                    movedOutside.element = true
                }
            }

            // If the finger has already left the bounds, "released" was reported then, so it is
            // not reported again here.
            MotionEvent.ACTION_UP -> if (!movedOutside.element) action(false)
            MotionEvent.ACTION_CANCEL -> action(false)
        }
        // Returning false leaves the touch to the view's own handling.
        false
    }
}
