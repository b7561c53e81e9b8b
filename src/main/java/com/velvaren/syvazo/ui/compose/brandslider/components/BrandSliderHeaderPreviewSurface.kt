/*
 * Renders BrandSliderHeader once for each state from BrandSliderHeaderPreview, inside a themed
 * Surface and with a no-op brand page click.
 */
package com.velvaren.syvazo.ui.compose.brandslider.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.ui.compose.brandslider.state.BrandSliderHeaderUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
@Preview
internal fun Preview(
    @PreviewParameter(BrandSliderHeaderPreview::class) state: BrandSliderHeaderUiState,
) {
    // Provides the theme's surface color as the background, since the header row itself sets none.
    Surface(
        color = VelvarenTheme.colors.surface
    ) {
        BrandSliderHeader(
            state = state,
            onBrandPageClick = {}
        )
    }
}
