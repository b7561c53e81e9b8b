/*
 * Models the benefits section as loading, error, or loaded content that carries a title, the
 * benefit list and an optional footer.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

sealed interface BenefitsSectionUiState {

    @Immutable
    data object Loading : BenefitsSectionUiState

    @Immutable
    data object Error : BenefitsSectionUiState

    /**
     * The footer is nullable, so anything rendering this state must handle its absence.
     */
    @Immutable
    data class Loaded(
        val title: MarkupTextUiState,
        val benefits: BenefitsUiState,
        val footer: BenefitsFooterUiState?
    ) : BenefitsSectionUiState
}
