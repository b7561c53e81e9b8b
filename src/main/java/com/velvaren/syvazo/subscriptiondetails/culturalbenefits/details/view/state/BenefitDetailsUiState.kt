/*
 * Models the three screen states of a benefit details view: loading, a placeholder carrying its
 * own state, or a loaded benefit.
 */
package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view.state

import com.velvaren.syvazo.ui.compose.placeholder.PlaceholderUiState

sealed interface BenefitDetailsUiState {
    data object Loading : BenefitDetailsUiState
    data class Placeholder(val placeholder: PlaceholderUiState) : BenefitDetailsUiState
    data class Loaded(
        val benefit: BenefitUiState
    ) : BenefitDetailsUiState
}
