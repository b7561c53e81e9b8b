/*
 * Renders a popover's footer row. PopoverFooter turns the footer UI state and the current step's
 * place in the step list into flags and texts. PopoverFooterButtons lays these out as an optional
 * counter, a flexible gap, an optional previous button and a next-or-finish button. Multi-step
 * footers derive these from the step list, while single-step footers use a fixed finish-only
 * layout, and click callbacks are passed through unchanged.
 */
package com.velvaren.syvazo.feature.popover.view.footer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.feature.popover.PopoverResources
import com.velvaren.syvazo.feature.popover.model.PopoverContentStep
import com.velvaren.syvazo.feature.popover.view.PopoverDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton

@Composable
private fun Counter(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        text = text,
        modifier = modifier,
        color = PopoverDefaults.contentColor,
        style = PopoverDefaults.textStyle,
    )
}

/**
 * Used both to advance and to finish; only the label passed in differs.
 */
@Composable
private fun NextButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    SecondaryTextButton(
        modifier = modifier,
        text = text,
        colors = PopoverDefaults.nextButtonColors,
        borders = PopoverDefaults.nextButtonBorder,
        state = ButtonUiState.default,
        onClick = onClick,
    )
}

@Composable
private fun PreviousButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    TertiaryTextButton(
        modifier = modifier,
        text = PopoverResources.Texts.previous(),
        colors = PopoverDefaults.previousButtonColors,
        state = ButtonUiState.default,
        onClick = onClick,
    )
}

/**
 * Passed as the previous-click callback for single-step footers, whose previous button is never
 * shown.
 */
private fun noOp() = Unit

@Composable
fun PopoverFooter(
    modifier: Modifier = Modifier,
    state: PopoverFooterUiState,
    currentStep: PopoverContentStep,
    steps: List<PopoverContentStep>,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    when (state) {
        is PopoverFooterUiState.MultiStep -> {
            val shouldShowPrevious = currentStep.hasPrevious(steps = steps)
            val isLast = currentStep.isLast(steps = steps)
            // The counter is one-based: the second of three steps has index 1 and gives current 2,
            // total 3. A step missing from the list gives index -1 and so current 0.
            val counterText = PopoverResources.Texts.counter(
                current = steps.indexOf(currentStep) + 1,
                total = steps.size,
            )
            PopoverFooterButtons(
                modifier = modifier,
                finishButtonText = state.text,
                shouldShowPrevious = shouldShowPrevious,
                isLast = isLast,
                counterText = counterText,
                onPreviousClick = onPreviousClick,
                onNextClick = onNextClick,
            )
        }

        is PopoverFooterUiState.SingleStep -> {
            // A single step is always the last one, so the button shows the finish text and no
            // counter or previous button appears.
            PopoverFooterButtons(
                modifier = modifier,
                finishButtonText = state.text,
                shouldShowPrevious = false,
                isLast = true,
                counterText = null,
                onPreviousClick = ::noOp,
                onNextClick = onNextClick,
            )
        }
    }
}

@Composable
internal fun PopoverFooterButtons(
    modifier: Modifier = Modifier,
    finishButtonText: String,
    shouldShowPrevious: Boolean,
    isLast: Boolean,
    counterText: String?,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (counterText != null) {
            Counter(text = counterText)
        }
        // The weighted spacer takes all leftover width, pushing the buttons to the end of the row
        // whether or not a counter is shown.
        Spacer(Modifier.weight(1f))
        if (shouldShowPrevious) {
            PreviousButton(onClick = onPreviousClick)
        }
        // On the last step the button finishes, so it uses the state's text; otherwise it shows
        // the shared next label.
        val nextText = if (isLast) {
            finishButtonText
        } else {
            PopoverResources.Texts.next()
        }
        NextButton(text = nextText, onClick = onNextClick)
    }
}
