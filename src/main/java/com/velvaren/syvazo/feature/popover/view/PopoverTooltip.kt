/*
 * Renders one step of a guided popover as a tooltip. The tooltip is placed by the UI state's
 * placement around the current step's target rect and always draws an anchor. Inside it, a column
 * stacks the animated step content above an optional footer. Close clicks are routed to the
 * content, and previous and next clicks go only to the footer. The preview renders the same column
 * inside a progress card, using a state and a step index taken from a preview parameter provider.
 */
package com.velvaren.syvazo.feature.popover.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.feature.popover.model.PopoverContentStep
import com.velvaren.syvazo.feature.popover.view.animated.AnimatedPopoverTooltipContent
import com.velvaren.syvazo.feature.popover.view.footer.PopoverFooter
import com.velvaren.syvazo.feature.popover.view.preview.PopoverTooltipPreviewParams
import com.velvaren.syvazo.feature.popover.view.preview.PopoverTooltipPreviewProvider

@Composable
internal fun PopoverTooltip(
    modifier: Modifier = Modifier,
    state: PopoverUiState,
    currentStep: PopoverContentStep,
    anchorOffset: Float? = null,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The target rect comes from the step, not the state, so each step supplies its own target for
    // placement.
    PopoverTooltipLayout(
        modifier = modifier,
        placement = state.placement,
        targetRect = currentStep.targetRect,
        backgroundColor = PopoverDefaults.backgroundColor,
        showAnchor = true,
    ) {
        Content(
            state = state,
            step = currentStep,
            onPreviousClick = onPreviousClick,
            onNextClick = onNextClick,
            onCloseClick = onCloseClick,
        )
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    state: PopoverUiState,
    step: PopoverContentStep,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Spacing between content and footer reuses the content padding, and both are centred
    // horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(PopoverDefaults.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AnimatedPopoverTooltipContent(
            onCloseClick = onCloseClick,
            step = step,
        )
        // Without a footer, no navigation controls are shown, so previous and next are never
        // passed on; close stays reachable through the content.
        state.footer
            ?.let {
                // The footer gets the whole steps list along with the current step, so it can show
                // position within the sequence.
                PopoverFooter(
                    state = it,
                    currentStep = step,
                    steps = state.steps,
                    onPreviousClick = onPreviousClick,
                    onNextClick = onNextClick,
                )
            }
    }
}

@Composable
@Preview
private fun Preview(@PreviewParameter(PopoverTooltipPreviewProvider::class) params: PopoverTooltipPreviewParams) {
    // The card adds the progress display that PopoverTooltip itself does not pass, so previews
    // show progress alongside the content.
    PopoverCard(
        modifier = Modifier.padding(PopoverDefaults.largeSpacing),
        backgroundColor = PopoverDefaults.backgroundColor,
        progress = params.progress,
    ) {
        val state = params.state
        // The index from the provider must fall within state.steps, or the lookup throws when the
        // preview renders.
        val step = state.steps[params.currentStepIndex]
        Content(
            state = state,
            step = step,
            onPreviousClick = {},
            onNextClick = {},
            onCloseClick = {},
        )
    }
}
