/*
 * Builds a `Paint` whose shader is a two-colour linear gradient laid across a box of the given
 * width and height.
 */
package ai.priledex.obfs.view

import ai.priledex.chat.render.Gradient
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import kotlin.math.cos
import kotlin.math.sin

internal fun createGradientPaint(gradientColorType: Gradient, width: Float, height: Float): Paint {
    // The gradient end points are the points above and below the centre, rotated by the diagonal's angle.
    val angleRadians = Math.atan(height / width.toDouble())
    val centerX = width / 2f
    val centerY = height / 2f
    // For a square box 100 by 100, the angle is 45° and this is 100 × 0.7071 = 70.71.
    val distanceFromCenterToCorner = (height * cos(angleRadians)).toFloat()
    // Always zero, so only `offsetY` moves the start point away from the centre.
    val offsetX = (centerX - centerX).toDouble()
    val offsetY = centerY + distanceFromCenterToCorner - centerY
    // For the 100 by 100 case: start = (50 − 50, 50 + 50) = (0, 100), the bottom-left corner; the
    // end below works out to (100, 0), the top-right corner.
    val startX = (centerX + offsetX * cos(angleRadians) - offsetY * sin(angleRadians)).toFloat()
    val startY = (centerY + offsetX * sin(angleRadians) + offsetY * cos(angleRadians)).toFloat()
    val endX = (centerX + offsetX * cos(angleRadians) - (centerY - distanceFromCenterToCorner - centerY) * sin(angleRadians)).toFloat()
    val endY = (centerY + offsetX * sin(angleRadians) + (centerY - distanceFromCenterToCorner - centerY) * cos(angleRadians)).toFloat()
    val linearGradient = LinearGradient(
        startX,
        startY,
        endX,
        endY,
        intArrayOf(gradientColorType.startColor, gradientColorType.endColor),
        null,
        Shader.TileMode.CLAMP
    )
    // A new `Paint` is built on every call.
    val paint = Paint()
    paint.shader = linearGradient
    return paint
}
