/*
 * Draws the dimmed backdrop with a rounded cutout over the current step's target rectangle.
 */
package com.velvaren.syvazo.feature.popover.view

import androidx.compose.animation.core.EaseInOutElastic
import androidx.compose.animation.core.animateRectAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import com.velvaren.syvazo.feature.popover.model.PopoverContentStep

@Composable
fun PopoverOverlay(
    modifier: Modifier = Modifier,
    currentStep: PopoverContentStep
) {

    // Animates from the previous step's rect to the new one over 300 ms. The elastic easing
    // overshoots both ways, so the hole briefly grows past and shrinks short of the target.
    val animatedRect by animateRectAsState(
        targetValue = currentStep.targetRect,
        animationSpec = tween(durationMillis = 300, easing = EaseInOutElastic),
        label = "popoverOverlayRect"
    )

    // Offscreen compositing makes BlendMode.Clear erase only this layer's pixels, so the content
    // beneath shows through the hole instead of black.
    Canvas(
        modifier = modifier
            .fillMaxSize()
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    ) {
        // Fills the whole canvas first at 60% black. The Clear draw below ignores its Gray color
        // and uses only the shape.
        drawRect(
            color = Color.Black.copy(alpha = 0.6f)
        )

        // Clears a hole in the dimmed layer over the highlighted area
        drawRoundRect(
            color = Color.Gray,
            topLeft = animatedRect.topLeft,
            size = animatedRect.size,
            cornerRadius = CornerRadius(
                x = PopoverDefaults.tinySpacing.toPx(),
                y = PopoverDefaults.tinySpacing.toPx()
            ),
            blendMode = BlendMode.Clear
        )
    }
}
