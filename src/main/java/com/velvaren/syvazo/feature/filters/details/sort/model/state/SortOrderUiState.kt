/*
 * Immutable holder of sort option items, defaulting to an empty list.
 */
package com.velvaren.syvazo.feature.filters.details.sort.model.state

import androidx.compose.runtime.Immutable

@Immutable
data class SortOrderUiState(
    val options: List<SortOrderItemUiState> = emptyList(), // List of sort options
)
