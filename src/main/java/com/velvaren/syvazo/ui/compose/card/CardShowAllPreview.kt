/*
 * Supplies seven sample states that the CardShowAll preview renders one by one. Only the second
 * state shows the icon, and every state leaves enabled at its default of true. The labels differ
 * in length, which shows how text of different lengths lays out inside the fixed preview box.
 */
package com.velvaren.syvazo.ui.compose.card

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class CardShowAllPreview : PreviewParameterProvider<CardShowAllUiState> {
    override val values: Sequence<CardShowAllUiState> = sequenceOf(
        CardShowAllUiState(
            text = "Zobacz wszystkie",
            showIcon = false,
        ),
        CardShowAllUiState(
            text = "Zobacz wszystkie",
            showIcon = true,
        ),
        CardShowAllUiState(
            text = "Zobacz więcej",
            showIcon = false,
        ),
        CardShowAllUiState(
            text = "Pokaż wszystkie",
            showIcon = false,
        ),
        CardShowAllUiState(
            text = "Pokaż więcej",
            showIcon = false,
        ),
        CardShowAllUiState(
            text = "Zobacz całą ofertę",
            showIcon = false,
        ),
        CardShowAllUiState(
            text = "Zobacz pełną ofertę",
            showIcon = false,
        ),
    )
}
