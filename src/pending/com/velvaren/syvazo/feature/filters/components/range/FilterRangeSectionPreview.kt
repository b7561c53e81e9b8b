package com.velvaren.syvazo.feature.filters.components.range

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.velvaren.syvazo.feature.filters.components.range.state.FilterRangeUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Preview
@Composable
private fun Preview() {
    VelvarenTheme {
        Surface(color = VelvarenTheme.colors.background) {
            // The callbacks are no-ops, so typing and dragging leave the preview unchanged.
            FilterRangeSection(
                state = previewRangeUiState(),
                onMinInputChange = {},
                onMaxInputChange = {},
                onRangeSubmit = {},
                onSliderStartChange = {},
                onSliderEndChange = {}
            )
        }
    }
}

/**
 * The texts 1500 and 9000 match the slider range, which lies within bounds 0..10000 on the 100
 * step.
 */
private fun previewRangeUiState(): FilterRangeUiState {
    return FilterRangeUiState(
        minRangeText = "1500",
        maxRangeText = "9000",
        selector = RangeSelectorState(
            range = 1500f..9000f,
            bounds = 0f..10000f,
            step = 100f
        ),
        unit = "EUR"
    )
}
