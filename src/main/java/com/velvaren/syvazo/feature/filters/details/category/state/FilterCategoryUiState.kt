/*
 * Holds all state for a category filter screen: section, header, rows, sticky section and content
 * state. navigationDepth feeds both a label and the direction of the sheet transition.
 */
package com.velvaren.syvazo.feature.filters.details.category.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.sticky.FiltersStickySectionUiState
import com.velvaren.syvazo.ui.compose.sheet.BottomSheetNavigationDirection

@Immutable
data class FilterCategoryUiState(
    val sectionId: FilterSectionId = FilterSectionId(""),
    val header: FilterCategoryHeaderUiState = FilterCategoryHeaderUiState(),
    val categories: List<FilterCategoryItemUiState> = emptyList(),
    val navigationDepth: Int = 0,
    val stickySection: FiltersStickySectionUiState = FiltersStickySectionUiState(),
    val state: FilterCategoryContentState = FilterCategoryContentState.LOADED,
) {
    /**
     * Computed once when the state is built, e.g. navigationDepth 2 gives "depth-2".
     */
    val depthLabel: String = "depth-$navigationDepth"

    /**
     * Moving from depth 2 to 1 gives Backward; an equal or greater depth gives Forward.
     */
    fun getNavigationDirection(initialState: FilterCategoryUiState): BottomSheetNavigationDirection {
        return if (initialState.navigationDepth > this.navigationDepth) BottomSheetNavigationDirection.Backward
        else BottomSheetNavigationDirection.Forward
    }
}
