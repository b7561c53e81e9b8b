/*
 * Lays out a tooltip row with the current step's content on the left and a close icon on the
 * right. Each change of step is animated with a short cross-fade and horizontal slide. The slide
 * distance comes from a density-based pixel offset, and the transitions are built by the private
 * helpers below.
 */
package com.velvaren.syvazo.feature.popover.view.animated

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.feature.popover.PopoverResources
import com.velvaren.syvazo.feature.popover.model.PopoverContentStep
import com.velvaren.syvazo.feature.popover.view.PopoverDefaults

@Composable
internal fun AnimatedPopoverTooltipContent(
    onCloseClick: () -> Unit,
    step: PopoverContentStep,
) {
    // Converts the small padding from dp to whole pixels for the slide offsets; for example 8.dp
    // at density 2.5 gives 20 px, and toInt drops any fraction.
    val contentSlideOffset = with(LocalDensity.current) {
        PopoverDefaults.smallPadding.toPx().toInt()
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Weight 1 gives the content all width left after the icon and the 6 dp gap, so the icon
        // stays pinned to the end.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // A new animation starts whenever the step passed in differs from the one shown; the
            // lambda's step is the state being drawn, which can be the outgoing one.
            AnimatedContent(
                targetState = step,
                transitionSpec = remember(contentSlideOffset) { { contentTransform(contentSlideOffset) } },
                label = "tooltipContentAnimation"
            ) { step ->
                step.content()
            }
        }

        Icon(
            painter = PopoverResources.Painters.close(),
            contentDescription = PopoverResources.Texts.closeContentDescription(),
            modifier = Modifier
                .size(PopoverDefaults.sectionSpacing)
                .clickable(onClick = onCloseClick),
            tint = PopoverDefaults.contentColor
        )
    }
}

/**
 * New content fades and slides in while the old content fades and slides out at the same time.
 */
private fun AnimatedContentTransitionScope<PopoverContentStep>.contentTransform(
    contentSlideOffset: Int
) = fadeInTransition() + slideInTransition(contentSlideOffset) togetherWith
        fadeOutTransition() + slideOutTransition(contentSlideOffset)

/**
 * The 80 ms delay lets the outgoing 160 ms fade get halfway before the new content appears, so the
 * whole switch takes 280 ms with 80 ms of overlap.
 */
private fun fadeInTransition(): EnterTransition = fadeIn(
    animationSpec = tween(
        durationMillis = 200,
        delayMillis = 80,
        easing = FastOutSlowInEasing,
    ),
    initialAlpha = 0f,
)

private fun fadeOutTransition(): ExitTransition = fadeOut(
    animationSpec = tween(
        durationMillis = 160,
        easing = LinearOutSlowInEasing,
    ),
    targetAlpha = 0f,
)

/**
 * A positive initial offset makes the new content enter from the right by the padding distance.
 */
private fun AnimatedContentTransitionScope<*>.slideInTransition(
    contentSlideOffset: Int
): EnterTransition = slideInHorizontally(
    animationSpec = tween(
        durationMillis = 200,
        delayMillis = 80,
        easing = FastOutSlowInEasing,
    ),
    initialOffsetX = { contentSlideOffset },
)

/**
 * The negated offset sends old content out to the left, the opposite side from where new content
 * enters, so the step reads as moving forward.
 */
private fun AnimatedContentTransitionScope<*>.slideOutTransition(
    contentSlideOffset: Int
): ExitTransition = slideOutHorizontally(
    animationSpec = tween(
        durationMillis = 160,
        easing = LinearOutSlowInEasing,
    ),
    targetOffsetX = { -contentSlideOffset },
)
