/*
 * Helpers for view visibility and for spotting a tap released inside an `EditText`.
 */
package ai.priledex.obfs.view

import ai.priledex.chat.render.TouchUpInsideLambda
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

internal fun View.setVisible(isVisible: Boolean) {
    // `GONE` removes the view from layout, unlike `INVISIBLE` in `setInvisible`, which keeps its
    // space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

internal fun EditText.setOnTouchEventActionUpInsideViewListener(action: TouchUpInsideLambda) {
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            val clearIconArea = Rect()
            // Despite the name, this rectangle covers the whole view. `Rect.contains` leaves out
            // the right and bottom edges, so with a width of 200, x = 199 is inside and x = 200 is
            // not.
            clearIconArea.set(0, 0, width, height)
            // The action runs only for an ACTION_UP inside the view's own bounds.
            if (clearIconArea.contains(event.x.toInt(), event.y.toInt())) {
                action.invoke()
            }
        }
        // Returning false lets the `EditText` still handle the touch itself, for example for focus
        // and cursor placement.
        return@setOnTouchListener false
    }
}

internal fun View.setInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}
