/*
 * Feeds Compose previews two tooltip detail states, first the loading state and then a loaded
 * state with long filler text.
 */
package com.velvaren.syvazo.ui.compose.tooltip.details

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.velvaren.syvazo.common.model.Label

class TooltipDetailsPreview : PreviewParameterProvider<TooltipDetailsUiState> {
    /**
     * Its subtitle is one block of 1000 lorem ipsum words.
     */
    private val loaded = TooltipDetailsUiState.Loaded(
        title = Label.of("Dla Ciebie"),
        subtitle = Label.of(LoremIpsum(1000).values.first()),
        buttonTitle = Label.of("Zamknij"),
    )

    /**
     * The getter builds a new sequence on each read but reuses the same loaded instance.
     */
    override val values: Sequence<TooltipDetailsUiState>
        get() = sequenceOf(
            TooltipDetailsUiState.Loading,
            loaded,
        )
}
