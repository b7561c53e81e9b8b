/*
 * Supplies two previews for the whole section: the Loading state, and a Loaded state built from
 * the first benefits sample with no footer. Because of this, the footer branch is never shown
 * through this provider.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class BenefitsSectionPreview : PreviewParameterProvider<BenefitsSectionUiState> {

    private val benefitsPreview = BenefitsPreview()

    /**
     * sequenceOf evaluates its arguments right away, so loadedState runs during construction.
     * benefitsPreview must be declared above this line so it is already set when loadedState runs.
     */
    override val values: Sequence<BenefitsSectionUiState> = sequenceOf(
        loadingState(),
        loadedState(),
    )

    private fun headerText(): MarkupTextUiState = MarkupTextUiState.fromText("Zniżki i inne korzyści")

    fun loadingState(): BenefitsSectionUiState = BenefitsSectionUiState.Loading

    /**
     * first() throws NoSuchElementException if BenefitsPreview yields no values.
     */
    fun loadedState(): BenefitsSectionUiState = BenefitsSectionUiState.Loaded(
        title = headerText(),
        benefits = benefitsPreview.values.first(),
        footer = null,
    )
}
