/*
 * Shows a popover that animates in on first composition and animates out when dismissed, reporting
 * onDismissed only after the exit animation has settled. FloatingPopover owns one
 * MutableTransitionState and one dismiss lambda that turns its target to false. That lambda is
 * handed to the content, the progress callback, the close button and the action button. The
 * position picks either a full-width card below the toolbar, built by FloatingPopoverCard, or an
 * anchored tooltip aimed at a target rectangle that adds a slide to its enter and exit
 * transitions.
 */
package com.velvaren.syvazo.feature.popover.view.floating

import androidx.annotation.ColorRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview

import com.velvaren.syvazo.feature.popover.model.PopoverContentStep
import com.velvaren.syvazo.feature.popover.model.PopoverProgress
import com.velvaren.syvazo.feature.popover.view.PopoverCard
import com.velvaren.syvazo.feature.popover.view.PopoverDefaults
import com.velvaren.syvazo.feature.popover.view.PopoverTooltipLayout
import com.velvaren.syvazo.feature.popover.view.animated.AnimatedPopoverTooltipContent
import com.velvaren.syvazo.feature.popover.view.floating.extension.isDismissed
import com.velvaren.syvazo.feature.popover.view.footer.PopoverFooterButtons
import com.velvaren.syvazo.feature.popover.view.popoverProgressValue
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun FloatingPopover(
    modifier: Modifier = Modifier,
    position: FloatingPopoverPosition,
    progress: PopoverProgress?,
    title: String?,
    @ColorRes
    colorRes: Int?,
    onActionClick: () -> Unit,
    onDismissed: () -> Unit,
    content: @Composable (onDismiss: () -> Unit) -> Unit,
) {
    // The state starts at false with a target of true, so AnimatedVisibility plays the enter
    // transition on first composition instead of appearing already shown. remember keeps this one
    // instance across recompositions, so dismiss and the effect below always see the same state.
    val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }

    // Starts the exit animation; onDismissed is called once the state has settled.
    val dismiss = remember(visibleState) { { visibleState.targetState = false } }

    // popoverProgressValue receives dismiss as its callback. A null progress stays null, so
    // neither layout gets a progress value.
    val progressValue = progress?.let { popoverProgressValue(it) { dismiss() } }
    // Keying on both currentState and isIdle reruns the check each time the transition moves or
    // settles. onDismissed is called from here when isDismissed reports true, not directly by
    // dismiss.
    LaunchedEffect(visibleState.currentState, visibleState.isIdle) {
        if (visibleState.isDismissed) {
            onDismissed()
        }
    }

    when (position) {
        FloatingPopoverPosition.BelowToolbar -> {
            // Show the popover content when the popover is visible.
            AnimatedVisibility(
                visibleState = visibleState,
                modifier = modifier,
                enter = PopoverDefaults.enterTransition,
                exit = PopoverDefaults.exitTransition,
            ) {
                // The action click first starts the exit animation and then runs the caller's
                // handler. The close button maps straight to dismiss. Both paths therefore reach
                // onDismissed only through the effect above.
                FloatingPopoverCard(
                    progress = progressValue,
                    title = title,
                    onActionClick = { dismiss(); onActionClick() },
                    onDismissed = dismiss,
                    content = { content(dismiss) }
                )
            }
        }

        is FloatingPopoverPosition.Anchored -> {
            // Show the popover content when the popover is visible.
            AnimatedVisibility(
                visibleState = visibleState,
                modifier = modifier,
                enter = PopoverDefaults.enterTransition +
                        PopoverDefaults.enterSlideTransition,
                exit = PopoverDefaults.exitTransition +
                        PopoverDefaults.exitSlideTransition,
            ) {
                // Only this branch reads colorRes. A null resource falls back to
                // PopoverDefaults.backgroundColor.
                PopoverTooltipLayout(
                    backgroundColor = colorRes?.let { colorResource(id = it) }
                        ?: PopoverDefaults.backgroundColor,
                    placement = position.placement,
                    targetRect = position.targetRect,
                    showAnchor = true,
                    progress = progressValue,
                ) {
                    content(dismiss)
                }
            }
        }
    }
}


@Composable
private fun FloatingPopoverCard(
    modifier: Modifier = Modifier,
    progress: Float?,
    title: String?,
    onActionClick: () -> Unit,
    onDismissed: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The card fills the width and is inset horizontally by PopoverDefaults.largeSpacing.
    PopoverCard(
        modifier = modifier.fillMaxWidth()
            .padding(horizontal = PopoverDefaults.largeSpacing),
        backgroundColor = PopoverDefaults.backgroundColor,
        progress = progress,
        shape = VelvarenTheme.shapes.medium,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(PopoverDefaults.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The step is built with Rect.Zero as its target rectangle, since this card is not
            // placed against any anchor.
            AnimatedPopoverTooltipContent(
                onCloseClick = onDismissed,
                step = PopoverContentStep(
                    targetRect = Rect.Zero,
                    content = content
                )
            )

            // The footer appears only when a title is given. The title becomes the finish button
            // text, and with isLast set and no previous button, the only active button runs
            // onActionClick.
            if (title != null) {
                PopoverFooterButtons(
                    finishButtonText = title,
                    shouldShowPrevious = false,
                    isLast = true,
                    counterText = null,
                    onPreviousClick = {},
                    onNextClick = onActionClick,
                )
            }
        }
    }
}

/**
 * Renders the card alone, with progress 0.6 and a "Next" footer button, inside the theme.
 */
@Preview
@Composable
private fun Preview() {
    val title = "Next"
    VelvarenTheme {
        FloatingPopoverCard(
            progress = 0.6f,
            title = title,
            onActionClick = {},
            onDismissed = {},
            content = {}
        )
    }
}
