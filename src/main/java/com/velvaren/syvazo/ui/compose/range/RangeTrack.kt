/*
 * Draws a range slider's track on a canvas: a full-width inactive line, then an active line
 * between the two thumbs. RangeTrack sizes the canvas to the full width and the given height and
 * hands its DrawScope to drawRangeTrack. That function turns the state's active start and end into
 * fractions of the range, clamps them, scales them to the canvas width, and calls drawTrackLine
 * once per segment. Both lines sit at the vertical center and use round caps.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.velvaren.syvazo.ui.compose.range

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.RangeSliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import com.velvaren.syvazo.extension.fractionOf

@Composable
fun RangeTrack(
    height: Dp,
    strokeWidth: Float,
    range: ClosedFloatingPointRange<Float>,
    state: RangeSliderState,
    activeColor: Color,
    inactiveColor: Color,
) {
    Canvas(Modifier.fillMaxWidth().height(height = height)) {
        drawRangeTrack(
            range = range,
            state = state,
            inactiveColor = inactiveColor,
            activeColor = activeColor,
            strokeWidth = strokeWidth,
            scope = this,
        )
    }
}

private fun drawRangeTrack(
    range: ClosedFloatingPointRange<Float>,
    state: RangeSliderState,
    inactiveColor: Color,
    activeColor: Color,
    strokeWidth: Float,
    scope: DrawScope,
) {
    val centeredYPosition: Float = scope.size.height / 2
    val sliderWidth: Float = scope.size.width

    // Clamping to 0..1 keeps both ends within the canvas width; for example, fractions 0.25 and
    // 0.75 on a 200 px canvas give an active line from 50 to 150 px.
    val activeStartFraction: Float = range.fractionOf(state.activeRangeStart).coerceIn(0f, 1f)
    val activeEndFraction: Float = range.fractionOf(state.activeRangeEnd).coerceIn(0f, 1f)

    // The inactive line is drawn first so the active segment paints over it.
    drawTrackLine(
        scope = scope,
        y = centeredYPosition,
        strokeWidth = strokeWidth,
        color = inactiveColor,
        startX = 0f,
        endX = sliderWidth
    )

    drawTrackLine(
        scope = scope,
        y = centeredYPosition,
        strokeWidth = strokeWidth,
        color = activeColor,
        startX = activeStartFraction * sliderWidth,
        endX = activeEndFraction * sliderWidth
    )
}

private fun drawTrackLine(
    scope: DrawScope,
    y: Float,
    strokeWidth: Float,
    color: Color,
    startX: Float,
    endX: Float,
) {
    // Round caps extend each end by half of strokeWidth, so lines ending at 0 or at the full width
    // reach slightly past the canvas edges.
    scope.drawLine(
        color = color,
        start = Offset(startX, y),
        end = Offset(endX, y),
        strokeWidth = strokeWidth,
        cap = StrokeCap.Round,
    )
}
