/*
 * Draws a single-value slider's track on a canvas: a full-width inactive line, then an active line
 * from the left edge to the thumb. SliderTrack sizes the canvas to the full width and the given
 * height and passes its DrawScope to drawSliderTrack. That function turns the state's value into a
 * clamped fraction of the range, scales it to the width, and calls drawTrackLine for each segment.
 * Both lines sit at the vertical center and use round caps.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.velvaren.syvazo.ui.compose.range

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import com.velvaren.syvazo.extension.fractionOf

@Composable
fun SliderTrack(
    height: Dp,
    strokeWidth: Float,
    range: ClosedFloatingPointRange<Float>,
    state: SliderState,
    activeColor: Color,
    inactiveColor: Color,
) {
    Canvas(Modifier.fillMaxWidth().height(height = height)) {
        drawSliderTrack(
            range = range,
            state = state,
            inactiveColor = inactiveColor,
            activeColor = activeColor,
            strokeWidth = strokeWidth,
            scope = this,
        )
    }
}

private fun drawSliderTrack(
    range: ClosedFloatingPointRange<Float>,
    state: SliderState,
    inactiveColor: Color,
    activeColor: Color,
    strokeWidth: Float,
    scope: DrawScope,
) {
    val centeredYPosition: Float = scope.size.height / 2
    val sliderWidth: Float = scope.size.width

    // Clamping keeps the end within the canvas; for example, a fraction of 0.4 on a 300 px canvas
    // ends the active line at 120 px.
    val activeEndFraction: Float = range.fractionOf(state.value).coerceIn(0f, 1f)

    // The inactive line goes first so the active line paints over it.
    drawTrackLine(
        scope = scope,
        y = centeredYPosition,
        strokeWidth = strokeWidth,
        color = inactiveColor,
        startX = 0f,
        endX = sliderWidth
    )

    // The active line always starts at the left edge, because a single-value slider fills from the
    // range's start.
    drawTrackLine(
        scope = scope,
        y = centeredYPosition,
        strokeWidth = strokeWidth,
        color = activeColor,
        startX = 0f,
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
    // Round caps add half of strokeWidth beyond each end, so even a zero-length active line shows
    // as a dot.
    scope.drawLine(
        color = color,
        start = Offset(startX, y),
        end = Offset(endX, y),
        strokeWidth = strokeWidth,
        cap = StrokeCap.Round,
    )
}
