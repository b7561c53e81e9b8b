/*
 * Runs a step-by-step highlight popover: a dimmed overlay over the current step's area, plus a
 * tooltip with previous, next and close actions. A remembered state changer owns the step index
 * and visibility. Both layers read it, and all navigation goes through it.
 */
package com.velvaren.syvazo.feature.popover.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.feature.popover.view.animated.AnimatedPopoverOverlay
import com.velvaren.syvazo.feature.popover.view.animated.AnimatedPopoverTooltipContainer

@Composable
fun Popover(
    modifier: Modifier = Modifier,
    state: PopoverUiState,
    onCloseClick: () -> Unit,
    onFinishClick: () -> Unit,
) {
    val stateChanger = rememberPopoverStateChanger(
        stepsCount = state.steps.size,
        onCloseClick = onCloseClick,
        onFinishClick = onFinishClick
    )

    // Indexes the list directly, so steps must not be empty and the changer's index must stay
    // below steps.size.
    val currentStep = state.steps[stateChanger.currentStep]

    // Because this is keyed on Unit, show() runs once when the popover enters composition and not
    // again when state or the step changes.
    LaunchedEffect(Unit) {
        stateChanger.show()
    }

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        AnimatedPopoverOverlay(
            visible = stateChanger.isVisible,
            onClick = stateChanger::close
        ) {
            PopoverOverlay(currentStep = currentStep)
        }
        AnimatedPopoverTooltipContainer(
            visible = stateChanger.isVisible
        ) {
            PopoverTooltip(
                state = state,
                currentStep = currentStep,
                onPreviousClick = stateChanger::previous,
                onNextClick = stateChanger::next,
                onCloseClick = stateChanger::close
            )
        }
    }
}
