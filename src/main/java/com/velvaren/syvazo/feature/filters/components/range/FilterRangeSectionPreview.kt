/*
 * Renders FilterRangeSection inside VelvarenTheme on the theme's background colour, using sample
 * state and a no-op lambda for every callback. This lets the layout be viewed in the IDE preview
 * without any real data or event handling.
 */
package com.velvaren.syvazo.feature.filters.components.range

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.velvaren.syvazo.feature.filters.components.range.state.FilterRangeUiState
import com.velvaren.syvazo.feature.filters.components.range.state.RangeSelectorUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Preview
@Composable
private fun Preview() {
    VelvarenTheme {
        Surface(color = VelvarenTheme.colors.background) {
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
 * The slider selects 1500..9000 within the full range 0..10000, on the 100 step; the texts show
 * the full range.
 */
private fun previewRangeUiState(): FilterRangeUiState {
    // Only selector and unit are given here, so the text fields and the range texts take
    // FilterRangeUiState's default values.
    return FilterRangeUiState(
        selector = RangeSelectorUiState(
            selectedRange = 1500f..9000f,
            fullRange = 0f..10000f,
            stepSize = 100f
        ),
        unit = "EUR"
    )
}
