/*
 * Lays out a popover card above or below a target rectangle, with an optional anchor pointing at
 * it. The target rectangle is animated, and the card's measured height is stored in a float state
 * after each layout. The offset lambda reads both values to place the card with a gap from the
 * target. The anchor is drawn from the same animated rectangle, so it moves together with the
 * card.
 */
package com.velvaren.syvazo.feature.popover.view

import androidx.compose.animation.core.EaseInOutElastic
import androidx.compose.animation.core.animateRectAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.velvaren.syvazo.feature.popover.model.PopoverPlacement

@Composable
fun PopoverTooltipLayout(
    modifier: Modifier = Modifier,
    placement: PopoverPlacement,
    targetRect: Rect,
    backgroundColor: Color,
    blockClicks: Boolean = false,
    showAnchor: Boolean = true,
    progress: Float? = null,
    content: @Composable () -> Unit
) {
    // Holds the card's last measured height in pixels, starting at 0, so before the first layout
    // an ABOVE card is shifted up by the gap only.
    val tooltipSize = remember { mutableFloatStateOf(0f) }
    val density = LocalDensity.current
    val tooltipGap = with(density) { PopoverDefaults.mediumGap.toPx() }
    // Animates between target rectangles over 300 ms with elastic easing, so the card and anchor
    // overshoot slightly before they settle.
    val animatedTargetRect = animateRectAsState(
        targetValue = targetRect,
        animationSpec = tween(
            durationMillis = 300,
            easing = EaseInOutElastic
        ),
        label = "popoverTooltipRect"
    )

    Box(modifier.fillMaxSize()) {
        // The offset lambda reads the animated rectangle and the stored height during placement,
        // so each animation frame moves the card without recomposing its content.
        PopoverCard(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = PopoverDefaults.largeSpacing)
                .offset { calculateOffset(placement, tooltipGap, animatedTargetRect, tooltipSize, this) }
                .onGloballyPositioned { recordWidth(tooltipSize, it) }
                .interceptClicks(blockClicks),
            backgroundColor = backgroundColor,
            progress = progress,
            content = content
        )
        if (showAnchor) {
            PopoverAnchor(
                targetRect = animatedTargetRect.readTargetRect(),
                color = backgroundColor,
                placement = placement
            )
        }
    }
}

private fun MutableFloatState.readFloatState() = value
private fun MutableFloatState.setFloatState(value: Float) { this.value = value }

private fun State<Rect>.readTargetRect() = value

private fun calculateOffset(
    placement: PopoverPlacement,
    tooltipGap: Float,
    targetRect: State<Rect>,
    size: MutableFloatState,
    density: Density
) = IntOffset(
    0,
    when (placement) {
        // For example, with top 400, height 120 and gap 16, the card's top lands at 264 and its
        // bottom ends one gap above the target.
        PopoverPlacement.ABOVE -> targetRect.readTargetRect().top - size.readFloatState() - tooltipGap
        PopoverPlacement.BELOW -> targetRect.readTargetRect().bottom + tooltipGap
    }.toInt()
)

/**
 * Stores the laid-out height, not the width, and the ABOVE offset subtracts it from the target's
 * top.
 */
private fun recordWidth(size: MutableFloatState, it: LayoutCoordinates) {
    size.setFloatState(it.size.height.toFloat())
}

@Composable
private fun Modifier.interceptClicks(blockClicks: Boolean): Modifier {
    // With blocking on, an empty clickable without a ripple consumes taps on the card, so they do
    // not reach what lies beneath.
    if (blockClicks.not()) return this
    val interactionSource = remember { MutableInteractionSource() }
    return clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = {}
    )
}
