/*
 * Supplies four preview states: a five-word and a 25-word placeholder description, each with and
 * without the same ribbon, all at progress 0.2. Each pair differs only in the ribbon, so the
 * previews show how the ribbon narrows the description and where the text gets cut to two lines.
 */
package com.velvaren.syvazo.ui.compose.threshold

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

class ThresholdProgressBarPreview : PreviewParameterProvider<ThresholdProgressBarUiState> {

    private val ribbon =
        RibbonUiState(
            backgroundColor = ColorEntity(ColorName.CONTENT_PREMIUM),
            text = Label.of("[CONTENT_PREMIUM_FREE]PREMIUM[CONTENT_PREMIUM_FREE]")
        )

    private val shortState =
        ThresholdProgressBarUiState(
            progress = 0.2f,
            description = Label.of(
                text = LoremIpsum(5).values.first()
            ),
            ribbon = null
        )
    private val shortRibbonState = shortState.copy(
        ribbon = ribbon
    )
    private val longState =
        ThresholdProgressBarUiState(
            progress = 0.2f,
            description = Label.of(
                text = LoremIpsum(25).values.first()
            ),
            ribbon = null
        )
    private val longRibbonState = longState.copy(
        ribbon = ribbon
    )
    /**
     * The previews use these four states in this order.
     */
    override val values: Sequence<ThresholdProgressBarUiState> =
        sequenceOf(
            shortState,
            shortRibbonState,
            longState,
            longRibbonState
        )
}
