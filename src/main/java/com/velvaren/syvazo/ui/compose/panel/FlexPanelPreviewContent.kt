/*
 * Shows a fixed state in a FlexPanel with a no-op link callback, so enabled links still render.
 */
package com.velvaren.syvazo.ui.compose.panel

import androidx.compose.runtime.Composable

class FlexPanelPreviewContent(private val state: FlexPanelUiState) {

    @Composable
    fun content() {
        FlexPanel(
            state = state,
            onLinkClick = { /* Do nothing */ }
        )
    }
}
