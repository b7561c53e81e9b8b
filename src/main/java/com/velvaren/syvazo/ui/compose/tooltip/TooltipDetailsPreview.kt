/*
 * Supplies Compose previews with a Loading tooltip state and a Loaded state built from fixed
 * labels and generated text.
 */
package com.velvaren.syvazo.ui.compose.tooltip

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.velvaren.syvazo.common.model.Label

internal class TooltipDetailsPreview : PreviewParameterProvider<TooltipDetailsUiState> {
    /**
     * Only the first value of a 1000-word LoremIpsum becomes the subtitle.
     */
    private val loadedState = TooltipDetailsUiState.Loaded(
        title = Label.of("Dla Ciebie"),
        subtitle = Label.of(LoremIpsum(1000).values.first()),
        buttonTitle = Label.of("Zamknij")
    )

    /**
     * Each access yields a new sequence, Loading first, that reuses the same loadedState.
     */
    override val values: Sequence<TooltipDetailsUiState>
        get() = sequenceOf(
            TooltipDetailsUiState.Loading,
            loadedState
        )
}
