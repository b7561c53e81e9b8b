/*
 * Covers the whole sticky section: chips, clear and visibility flags, and the apply button, which
 * defaults to a disabled zero-result state.
 */
package com.velvaren.syvazo.feature.filters.components.sticky

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.feature.filters.components.sticky.ApplyFiltersButtonUiState.ShowResults

@Immutable
data class FiltersStickySectionUiState(
    val filters: List<AppliedFilterUiState> = emptyList(),
    val clearEnabled: Boolean = false,
    val areFiltersVisible: Boolean = false,
    val applyButton: ApplyFiltersButtonUiState = ShowResults(resultsCount = 0),
) {
    /**
     * Gives the last chip index, clamped to 0 when the list is empty; three chips give 2.
     */
    val lastIndex: Int = maxOf(filters.size - 1, 0)
}
