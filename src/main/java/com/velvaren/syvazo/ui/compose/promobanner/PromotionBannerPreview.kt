/*
 * Feeds the banner preview two states built from one placeholder text made from LoremIpsum(16):
 * one without an icon and one that differs only by an icon drawable.
 */
package com.velvaren.syvazo.ui.compose.promobanner

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.R
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.compose.tooling.preview.toSentence

class PromotionBannerPreview : PreviewParameterProvider<PromotionBannerUiState> {

    /**
     * Built once per provider and used as both title and description in every state.
     */
    private val text: Label = LoremIpsum(16).toSentence().toLabel()

    override val values = sequenceOf(
        createDefaultState(),
        createIconState()
    )

    private fun createDefaultState(): PromotionBannerUiState {
        return PromotionBannerUiState(
            title = MarkupTextUiState(label = text),
            description = MarkupTextUiState(label = text),
            icon = null,
            onInfoClick = {},
            onItemClick = {},
        )
    }

    private fun createIconState() : PromotionBannerUiState {
        // Copying the default state keeps the text and the empty callbacks identical, so the two
        // previews differ only by the icon.
        return createDefaultState().copy(
            icon = R.drawable.y
        )
    }
}
