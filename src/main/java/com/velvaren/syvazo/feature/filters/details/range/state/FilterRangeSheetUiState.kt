/*
 * Holds what a range filter sheet shows: the section id, its name, optional info details, the
 * range control state and the sticky section state. Only range lacks a default, so getEmpty hands
 * out one shared instance built with a default FilterRangeUiState.
 */
package com.velvaren.syvazo.feature.filters.details.range.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.range.state.FilterRangeUiState
import com.velvaren.syvazo.feature.filters.components.sticky.FiltersStickySectionUiState

@Immutable
data class FilterRangeSheetUiState(
    val sectionId: FilterSectionId = FilterSectionId(""),
    val name: String = "",
    val info: BottomSheetDetails? = null,
    val range: FilterRangeUiState,
    val stickySection: FiltersStickySectionUiState = FiltersStickySectionUiState(),
) {
    companion object {
        /**
         * Built once with the companion, so every getEmpty call returns this same object; callers
         * derive changed states with copy.
         */
        private val DEFAULT = FilterRangeSheetUiState(
            sectionId = FilterSectionId(""),
            name = "",
            range = FilterRangeUiState(),
        )

        fun getEmpty() = DEFAULT
    }
}
