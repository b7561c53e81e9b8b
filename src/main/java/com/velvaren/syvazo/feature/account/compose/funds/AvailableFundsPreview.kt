/*
 * Combines the Loading and Error states with the loaded-section samples into one preview set.
 */
package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class AvailableFundsPreview : PreviewParameterProvider<AvailableFundsUiState> {

    private val sectionLoadedPreview = AvailableFundsSectionLoadedPreview()

    /**
     * Loading and Error come first, followed by the loaded values in their provider's order.
     */
    override val values = sequenceOf(loadingState(), errorState()) + sectionLoadedPreview.values

    private fun loadingState(): AvailableFundsUiState = AvailableFundsUiState.Loading

    private fun errorState(): AvailableFundsUiState = AvailableFundsUiState.Error
}
