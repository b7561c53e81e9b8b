/*
 * Draws an installment slider with a legend under it that labels the two ends of its range.
 * InstallmentRangeSlider stacks the shared RangeSlider above InstallmentRangeLegend in a Column,
 * and both read the same state.slider, so the labels follow the slider bounds. Both callbacks are
 * passed straight through, and nothing here holds state, so the caller must feed back a new state
 * for the thumb to move.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorResources
import com.velvaren.syvazo.ui.compose.range.slider.RangeSlider

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Labels the range's start on the left and its end on the right, since SpaceBetween pushes the two
 * texts to opposite edges.
 */
@Composable
internal fun InstallmentRangeLegend(
    modifier: Modifier = Modifier,
    range: ClosedFloatingPointRange<Float>,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The float bound is truncated by toInt(), so a start of 1.9F would be labelled as step 1.
        Text(
            text = InstallmentCalculatorResources.Texts
                .financialStep(range.start.toInt()),
            modifier = Modifier,
            style = InstallmentTypography.RangeSlider
                .legendStyle(),
        )
        Text(
            text = InstallmentCalculatorResources.Texts
                .financialStep(range.endInclusive.toInt()),
            modifier = Modifier,
            style = InstallmentTypography.RangeSlider
                .legendStyle(),
        )
    }
}

/**
 * Changes arrive as Int values through onValueChange, and onValueChangeFinished fires when the
 * user ends a drag.
 */
@Composable
internal fun InstallmentRangeSlider(
    modifier: Modifier = Modifier,
    state: InstallmentRangeSliderUiState,
    onValueChange: (Int) -> Unit,
    onValueChangeFinished: () -> Unit,
) {
    Column(modifier = modifier) {
        RangeSlider(
            modifier = Modifier
                .fillMaxWidth(),
            state = state.slider,
            onValueChange = onValueChange,
            onValueChangeFinished = onValueChangeFinished,
        )
        // Taking the range from state.slider keeps the labels matched to the bounds the slider
        // itself uses.
        InstallmentRangeLegend(
            modifier = Modifier
                .fillMaxWidth(),
            range = state.slider.range,
        )
    }
}

/**
 * Rendered once for each state the provider yields, with no-op callbacks, so the thumb stays where
 * each state puts it.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(InstallmentRangeSliderPreview::class) state: InstallmentRangeSliderUiState,
) {
    InstallmentRangeSlider(
        modifier = Modifier,
        state = state,
        onValueChange = {},
        onValueChangeFinished = {},
    )
}
