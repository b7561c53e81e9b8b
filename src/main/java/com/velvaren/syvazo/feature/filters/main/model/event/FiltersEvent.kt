/*
 * Defines the one-off actions the filters screen emits for its UI to carry out: opening sheets,
 * showing errors or info, scrolling, and leaving or showing results. As a sealed interface, a
 * `when` over it with no else branch must cover every case.
 */
package com.velvaren.syvazo.feature.filters.main.model.event

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.scope.ScopeId
import com.velvaren.syvazo.domain.search.model.FilterError
import com.velvaren.syvazo.domain.search.model.FilterSectionId

sealed interface FiltersEvent {
    /**
     * Category and choice sheets need both the parent scope and the section to open.
     */
    data class OpenCategorySheet(
        val parentScopeId: ScopeId,
        val sectionId: FilterSectionId,
    ) : FiltersEvent

    data class OpenChoiceSheet(
        val parentScopeId: ScopeId,
        val sectionId: FilterSectionId,
    ) : FiltersEvent

    /**
     * Sort orders need no section, only the parent scope.
     */
    data class OpenSortOrdersSheet(
        val parentScopeId: ScopeId,
    ) : FiltersEvent

    data class OpenBottomSheetInfo(
        val details: BottomSheetDetails,
    ) : FiltersEvent

    data class ShowFilterError(
        val error: FilterError,
    ) : FiltersEvent

    /**
     * Both values are passed through unchanged for a list scroll, the position plus a pixel-style
     * offset.
     */
    data class ScrollToItem(
        val index: Int,
        val offset: Int
    ) : FiltersEvent

    data object LeaveFilters : FiltersEvent

    data object ShowResultsForFilters : FiltersEvent

    data object ConfirmLeaveFilters : FiltersEvent
}
