/*
 * Renders RangeSlider at full width inside the app's preview wrapper, once for each state from
 * RangeSliderProvider, with the default colors and sizes and a no-op value callback.
 */
package com.velvaren.syvazo.ui.compose.range.slider

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

@Composable
@Preview
internal fun Preview(
    @PreviewParameter(RangeSliderProvider::class)
    state: RangeSliderUiState,
) = com.velvaren.syvazo.ui.theme.PreviewContent {
    RangeSlider(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        onValueChange = { }
    )
}
