/*
 * Sets the vector view's draw bounds to its measured size minus padding, but only when a vector
 * model is present; invalidate runs in every case.
 */
package ai.priledex.chat.render

import ai.priledex.ui.view.PriledexVectorView
import android.graphics.RectF

internal class UpdateBoundsLambda(
    private val view: PriledexVectorView
) : () -> Unit {

    override fun invoke() {
        if (view.vectorModel != null) {
            val left = view.paddingLeft + 0f
            val top = view.paddingTop + 0f
            // Example: a measuredWidth of 100 with 8px padding on each side gives left 8 and right
            // 92.
            val right = view.measuredWidth.toFloat() - view.paddingRight
            val bottom = view.measuredHeight.toFloat() - view.paddingBottom
            view.drawBounds = RectF(left, top, right, bottom)
        }
        view.invalidate()
    }
}
