package com.velvaren.syvazo.search.product.entry.view.state

import androidx.compose.runtime.Immutable

/** The hybrid search hint section: loading, or its title, optional subtitle and phrase chips. */
@Immutable
sealed interface HybridSearchHintUiState {

    data object Loading : HybridSearchHintUiState

    data class Content(
        val title: String,
        val subtitle: String?,
        val chips: List<HybridSearchHintChipUiState>,
    ) : HybridSearchHintUiState
}
