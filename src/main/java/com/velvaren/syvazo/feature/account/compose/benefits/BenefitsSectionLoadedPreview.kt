/*
 * Builds loaded-state previews by pairing each benefits sample from BenefitsPreview with the same
 * fixed header text and the first footer sample. It yields one state per benefits sample.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import kotlin.sequences.Sequence

class BenefitsSectionLoadedPreview : PreviewParameterProvider<BenefitsSectionUiState> {

    private val benefitsPreview = BenefitsPreview()
    private val footerPreview = BenefitsFooterPreview()

    /**
     * Returns null when BenefitsFooterPreview yields nothing, which gives states with no footer.
     */
    fun defaultFooter(): BenefitsFooterUiState? = footerPreview.values.firstOrNull()

    fun headerText(): MarkupTextUiState = MarkupTextUiState.fromText("Zniżki i inne korzyści")

    override val values: Sequence<BenefitsSectionUiState> =
        benefitsPreview.values.map { benefits ->
            BenefitsSectionUiState.Loaded(
                title = headerText(),
                benefits = benefits,
                footer = defaultFooter(),
            )
        }
}
