/*
 * Outermost preview layer: paints the theme background with a Surface, then hands the state to
 * PreviewColorContent, which sets the text colour and draws the tab.
 */
package com.velvaren.syvazo.ui.compose.tab

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal class PreviewSurfaceContent(private val state: TabUiState) {

    @Composable
    fun PreviewContent() {
        Surface(
            color = VelvarenTheme.colors.background
        ) {
            val childContent = PreviewColorContent(state)
            childContent.PreviewContent()
        }

    }
}
