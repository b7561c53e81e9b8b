/*
 * Draws a shimmer placeholder. An infinite transition moves a float from 0 to 1000 over
 * durationMillis. That value becomes the end point of a three-stop linear gradient, which is
 * handed to the caller's content lambda. Callers paint their placeholder shapes with this brush,
 * so a light band sweeps across them as the end point moves.
 */
package com.velvaren.syvazo.ui.compose.skeleton

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun SkeletonView(
    baseColor: Color = VelvarenTheme.colors.skeletonBase,
    highlightColor: Color = VelvarenTheme.colors.skeletonHighlight,
    durationMillis: Int = 1000,
    content: @Composable (Brush) -> Unit
    ) {
    val transition = rememberInfiniteTransition(
        label = "shimmer_animation",
    )
    // With linear easing and the default restart mode, the value climbs steadily and then jumps
    // from 1000 back to 0. For example, it is 500 at 500 ms into a 1000 ms cycle.
    val shift by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1_000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing
            ),
        ),
        label = "shimmer_animation",
    )

    // The base colour at both ends with the highlight in the middle gives a single lighter band
    // between darker edges.
    val colors = listOf(
        baseColor.copy(alpha = .75f),
        highlightColor.copy(alpha = .45f),
        baseColor.copy(alpha = .75f),
    )

    // The gradient starts at a fixed point and ends at the animated offset.
    val brush = Brush.linearGradient(
        colors = colors,
        start = Offset(200f, 200f),
        end = Offset(shift, shift)
    )
    // Reading shift here recomposes this function on each frame, so content is called again with
    // the newly built brush.
    content(brush)
}
