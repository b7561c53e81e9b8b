/*
 * Draws a shimmering placeholder box. An infinite transition sweeps a progress value from -2 to 2
 * once per durationMillis. The draw cache turns that value into a diagonal three-stop gradient and
 * paints it over a solid base colour, all clipped to the given shape.
 */
package com.velvaren.syvazo.ui.compose.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun ShimmerPlaceholder(
    modifier: Modifier = Modifier,
    baseColor: Color = VelvarenTheme.colours.jasmine,
    highlightColor: Color = VelvarenTheme.colours.lightSourDough,
    durationMillis: Int = 1000,
    shape: Shape = VelvarenTheme.shapes.shimmerShape
) {
    val transition = rememberInfiniteTransition(label = "shimmer_animation")
    // With linear easing the gradient midpoint moves at an even speed to x = (progress − 0.75) ·
    // width. For width 100 that is -275 at progress -2 and 125 at progress 2, so the highlight
    // crosses the box only while progress is between 0.75 and 1.75.
    val progress by transition.animateFloat(
        initialValue = -2f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(tween(durationMillis, easing = LinearEasing)),
        label = "shimmer_animation"
    )

    Box(
        modifier = modifier
            .clip(shape)
            .drawWithCache {
                // progress is read inside the cache block, so the cache is rebuilt every animation
                // frame as well as on every size change.
                val width = size.width
                val height = size.height

                // The gradient band trails 1.5 widths behind the animated edge
                val start = Offset(
                    x = progress * width - 1.5f * width,
                    y = 0f
                )

                val end = Offset(
                    x = progress * width,
                    y = height
                )

                val gradient = Brush.linearGradient(
                    colors = listOf(baseColor, highlightColor, baseColor),
                    start = start,
                    end = end
                )

                // The base rectangle must be drawn before the gradient so that the gradient paints
                // on top of it.
                onDrawWithContent {
                    drawRect(color = baseColor)
                    drawRect(brush = gradient)
                }
            }
    )
}
