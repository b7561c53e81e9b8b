package com.velvaren.syvazo.feature.filters.details.sort.model.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.search.model.SortOrderType
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceUiState

/**
 * UI state for sort order option item.
 */
@Immutable
data class SortOrderItemUiState(
    val option: SortOrderType,
    val state: SingleChoiceUiState,
    val text: String,
)
