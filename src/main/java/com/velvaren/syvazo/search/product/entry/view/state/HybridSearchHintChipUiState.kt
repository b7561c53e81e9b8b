package com.velvaren.syvazo.search.product.entry.view.state

import androidx.compose.runtime.Immutable

/** One chip of the hybrid search hint: the phrase it searches for. */
@Immutable
data class HybridSearchHintChipUiState(
    val label: String,
)
