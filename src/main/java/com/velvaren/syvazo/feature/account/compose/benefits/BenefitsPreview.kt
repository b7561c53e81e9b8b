/*
 * Supplies three BenefitsUiState samples for previews: one with no items, one with every
 * BenefitPreview value except the first, and one with all of them.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class BenefitsPreview : PreviewParameterProvider<BenefitsUiState> {

    private val benefitPreview = BenefitPreview()

    override val values = sequenceOf(
        emptyState(),
        partialState(),
        fullState(),
    )

    private fun emptyState() = BenefitsUiState(
        items = emptyList(),
    )

    /**
     * drop(1) skips the first sample, so this state has one item fewer than the full state.
     */
    private fun partialState() = BenefitsUiState(
        items = benefitPreview.values.drop(1).toList(),
    )

    private fun fullState() = BenefitsUiState(
        items = benefitPreview.values.toList(),
    )
}
