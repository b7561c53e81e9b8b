/*
 * Supplies sample states for the Profit preview: one ribbon state with text and an arrow, and one
 * text-only state.
 */
package com.velvaren.syvazo.ui.compose.profit

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.extension.labelOf
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

internal class ProfitPreview : PreviewParameterProvider<ProfitUiState> {
    /**
     * The provider yields one preview rendering per value in this sequence.
     */
    override val values: Sequence<ProfitUiState> = sequenceOf(
        ribbonProfitState(),
        textOnlyProfitState(),
    )

    /**
     * Fills every optional piece at once: ribbon, text and arrow.
     */
    fun ribbonProfitState(): ProfitUiState =
        ProfitUiState.RibbonProfitUiState(
            ribbon = RibbonUiState(
                backgroundColor = ColorEntity(ColorName.CONTENT_PREMIUM),
                text = labelOf("Ribbon Text"),
                textColor = Color.onPremium(),
            ),
            text = labelOf("Profit Text"),
            showArrow = true
        )

    /**
     * Covers the case where both the ribbon and the arrow are absent.
     */
    fun textOnlyProfitState(): ProfitUiState =
        ProfitUiState.TextOnlyProfitUiState(
            text = labelOf("Text Only Profit"),
        )
}
