/*
 * Whole filters screen state: a loading flag, the ordered section rows and the sticky section,
 * each with an empty default.
 */
package com.velvaren.syvazo.feature.filters.main.model.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.feature.filters.components.sticky.FiltersStickySectionUiState

@Immutable
internal data class FiltersUiState(
    val isLoading: Boolean = false,
    val sections: List<FilterSectionUiState> = emptyList(),
    val stickySection: FiltersStickySectionUiState = FiltersStickySectionUiState(),
)
