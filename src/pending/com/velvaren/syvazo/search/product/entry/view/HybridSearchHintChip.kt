/*
 * Draws a pill-shaped chip whose gradient border turns one full circle and then stops.
 * HybridSearchHintChip passes the color stops and the current angle from rememberBorderRotation
 * into drawRotatingBorder. Each draw fills the pill with a rotated sweep gradient, paints an inset
 * pill in the cutout color over it so only a ring stays visible, then draws the chip content on
 * top. The angle is read during composition, so every animation frame recomposes and builds a new
 * modifier with the new value.
 */
package com.velvaren.syvazo.search.product.entry.view

import androidx.compose.animation.core.EasingKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.Dp
import com.velvaren.syvazo.search.product.entry.ProductSearchDefaults
import com.velvaren.syvazo.ui.compose.chip.Chip
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun HybridSearchHintChip(
    label: String,
    onClick: () -> Unit,
) {
    Chip(
        label = label,
        selected = true,
        onClick = onClick,
        containerColor = Color.b.e(),
        modifier = Modifier
            .drawRotatingBorder(
                borderWidth = ProductSearchDefaults.HybridSearchHint.borderWidth,
                cutoutColor = VelvarenTheme.colors.chipBackground,
                borderColorStops = borderGradientStops(),
                rotationDegrees = rememberBorderRotation(),
            )
    )
}

// Spins the border once; the saved flag keeps the spin from replaying after recreation.
@Composable
private fun rememberBorderRotation(): Float {
    // rememberSaveable keeps this flag true across recreation, so the effect below returns early
    // and the spin does not replay.
    val rotationFinished = rememberSaveable { createRotationFinishedState() }

    // Plain remember, so after recreation the angle starts at 0f again; 0 and 360 degrees give the
    // same orientation, so the finished border looks unchanged.
    val rotation = remember { androidx.compose.animation.core.Animatable(0f) }

    // Keyed on Unit, so it runs once each time the composable enters composition.
    LaunchedEffect(Unit) {
        if (isRotationFinished(rotationFinished)) return@LaunchedEffect

        // animateTo suspends until the turn ends; if the chip leaves composition mid-spin, the
        // coroutine is cancelled, the flag is never set, and the spin replays from 0.
        rotation.animateTo(
            targetValue = 360f,
            animationSpec = androidx.compose.animation.core.tween(
                durationMillis = 2000,
                easing = EasingKt.e()
            )
        )

        setRotationFinished(rotationFinished, true)
    }

    return rotation.value
}

private fun createRotationFinishedState(): MutableState<Boolean> = mutableStateOf(false)
private fun isRotationFinished(state: MutableState<Boolean>): Boolean = state.value
private fun setRotationFinished(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Fractions run from 0 to 1 around the sweep; the last stop repeats the first color so the two
 * ends of the sweep meet without a visible seam.
 */
@Composable
private fun borderGradientStops(): Array<Pair<Float, Color>> = arrayOf(
    0f to VelvarenTheme.colors.gradientFirst,
    0.25f to VelvarenTheme.colors.gradientSecond,
    0.75f to VelvarenTheme.colors.gradientThird,
    1f to VelvarenTheme.colors.gradientFirst,
)

// 2) DrawScope
private fun DrawScope.drawBorderStroke(strokePx: Float, color: Color) {
    // Fills rather than strokes an inset pill: a 100x40 px area with a 2 px stroke gives a 96x36
    // rect at (2,2) with radius 18, which leaves a 2 px ring of gradient around it.
    val outerW = size
    drawRoundRect(
        color = color,
        topLeft = Offset(strokePx, strokePx),
        size = Size(outerW.width - 2f * strokePx, outerW.height - 2f * strokePx),
        cornerRadius = CornerRadius((outerW.height - 2f * strokePx) / 2f),
    )
}

private fun DrawScope.drawRotatedBrushClipped(
    path: androidx.compose.ui.graphics.Path,
    brush: androidx.compose.ui.graphics.Brush,
    rotationDegrees: Float,
) {
    val gradientSize = Size.h(size) * 2f
    // Centers the square on the chip: for a 100x40 area and a gradientSize of 200, topLeft is
    // (-50,-80), so rotating about center keeps it evenly placed.
    val topLeft = Offset(
        x = (size.width - gradientSize) / 2f,
        y = (size.height - gradientSize) / 2f
    )

    clipPath(path) {
        // The rotation sits inside the clip, so only the gradient turns while the pill outline
        // stays fixed.
        withTransform({ rotate(rotationDegrees, pivot = center) }) {
            drawRect(
                brush = brush,
                topLeft = topLeft,
                size = Size(gradientSize, gradientSize)
            )
        }
    }
}

private fun ContentDrawScope.drawBorderContent(
    path: androidx.compose.ui.graphics.Path,
    brush: androidx.compose.ui.graphics.Brush,
    rotationDegrees: Float,
    strokePx: Float,
    cutoutColor: Color,
) {
    // Order matters: gradient first, cutout over it, content last; changing the order hides the
    // content or the ring.
    drawRotatedBrushClipped(
        path = path,
        brush = brush,
        rotationDegrees = rotationDegrees,
    )
    drawBorderStroke(strokePx = strokePx, color = cutoutColor)
    drawContent()
}

// 3) Builder
private fun Modifier.drawRotatingBorder(
    borderWidth: Dp,
    cutoutColor: Color,
    borderColorStops: Array<Pair<Float, Color>>,
    rotationDegrees: Float,
): Modifier = this.drawWithCache {
    // The cache block reruns when the size changes, so the pixel width and the outline always
    // match the current bounds.
    val strokePx = borderWidth.toPx()

    val path = androidx.compose.ui.graphics.Path().apply {
        addRoundRect(
            androidx.compose.ui.geometry.RoundRect(
                rect = androidx.compose.ui.geometry.Rect(offset = Offset.Zero, size = size),
                cornerRadius = CornerRadius(size.height / 2f),
            )
        )
    }

    val sweepBrush = androidx.compose.ui.graphics.Brush.sweepGradient(*borderColorStops)

    // Replaces the default drawing; the chip content appears only because drawBorderContent calls
    // drawContent.
    onDrawWithContent {
        drawBorderContent(
            path = path,
            brush = sweepBrush,
            rotationDegrees = rotationDegrees,
            strokePx = strokePx,
            cutoutColor = cutoutColor,
        )
    }
}
