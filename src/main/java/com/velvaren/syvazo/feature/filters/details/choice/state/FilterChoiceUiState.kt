/*
 * Holds the whole state of one filter choice screen: section identity and name, optional info, the
 * visible rows, the search query and the sticky section. Defaults describe an empty screen with an
 * empty section id.
 */
package com.velvaren.syvazo.feature.filters.details.choice.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.sticky.FiltersStickySectionUiState
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState

@Immutable
data class FilterChoiceUiState(
    val sectionId: FilterSectionId = FilterSectionId(""),
    val name: String = "",
    val info: BottomSheetDetails? = null,
    val items: List<FilterChoiceItemUiState> = emptyList(),
    val query: String = "",
    val showSearchBar: Boolean = false,
    val originalFiltersCount: Int = 0,
    val stickySection: FiltersStickySectionUiState = FiltersStickySectionUiState(),
) {
    /**
     * Scans all rows on each read and is true only if at least one letter header is present.
     */
    val hasAlphabetHeader get() = items.any { it is FilterChoiceItemUiState.AlphabetHeaderItem }
    val hasInfo get() = info != null

    /**
     * Mirrors the current query for display, with enabled fixed to false whatever showSearchBar
     * holds.
     */
    fun toTextFieldUiState(): TextFieldUiState = TextFieldUiState(value = query, enabled = false)
}
