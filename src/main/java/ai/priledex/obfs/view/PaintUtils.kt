package ai.priledex.obfs.view

import ai.priledex.chat.render.Gradient
import ai.priledex.chat.render.Solid
import android.graphics.Paint

/**
 * Makes the fill paints of the SDK's drawn views: a diagonal gradient across the drawn size, or
 * one solid colour.
 */
class PaintUtils {
    fun createGradientPaint(gradient: Gradient, width: Float, height: Float): Paint =
        ai.priledex.obfs.view.createGradientPaint(gradient, width, height)

    fun createSolidPaint(solid: Solid): Paint = Paint().apply { color = solid.color }
}
