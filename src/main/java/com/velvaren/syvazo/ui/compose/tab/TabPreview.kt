/*
 * Supplies sample states to Compose previews: an unselected and a selected short label, plus an
 * unselected long label that reaches the width cap and ellipsis.
 */
package com.velvaren.syvazo.ui.compose.tab

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class TabPreview : PreviewParameterProvider<TabUiState> {

    override val values: Sequence<TabUiState>
        get() = states


    private val states = sequenceOf(
        TabUiState(
            selected = false,
            text = "Kategorie"
        ),
        TabUiState(
            selected = true,
            text = "Kategorie"
        ),
        TabUiState(
            selected = false,
            text = "W aplikacji taniej nawet o 20% w stosunku do ceny regularnej"
        )
    )
}
