/*
 * Provides one static composable lambda that draws OrderReturnPanels with a single sample return
 * panel. The panel carries a title, a link with fixed text, and bracket-tagged content text. Its
 * link click handler does nothing, so the lambda only renders and never reacts to input.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.runtime.Composable

import com.velvaren.syvazo.ui.compose.panel.FlexPanelLinkUiState
import com.velvaren.syvazo.ui.compose.panel.FlexPanelUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

object ComposableSingletonsOrderReturnPanels {

    @JvmField
    val orderReturnPanelsLambda: @Composable () -> Unit = {
        OrderReturnPanels(
            panels = listOf(
                FlexPanelUiState(
                    title = "Zwrot nr: OZ152345",
                    link = FlexPanelLinkUiState(text = "Szczegóły"),
                    content = MarkupTextUiState.fromText(text = "[CONTENT_POSITIVE]Rozpatrzony pozytywnie[CONTENT_POSITIVE]")
                )
            ),
            onLinkClick = {},
        )
    }
}
