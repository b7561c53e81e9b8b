/*
 * Models a filter row as either one selectable option or a group of Plain children, whose checkbox
 * state is derived from those children rather than stored, and whose expansion changes by copying.
 */
package com.velvaren.syvazo.feature.filters.components.choice.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxState

@Immutable
sealed interface FilterItemUiState {

    val id: FilterId

    @Immutable
    data class Plain(
        override val id: FilterId,
        val content: FilterContentUiState,
        val results: FilterResultsUiState,
        val selected: Boolean,
    ) : FilterItemUiState

    @Immutable
    data class WithSubfilters(
        override val id: FilterId,
        val content: FilterContentUiState,
        val results: FilterResultsUiState,
        val expanded: Boolean,
        val filters: List<Plain>,
    ) : FilterItemUiState {

        /**
         * Evaluated once per instance and, as a body property, left out of equals and copy; an
         * empty list yields Unchecked because none is tested before all.
         */
        val checkboxState = when {
            filters.none { it.selected } -> CheckboxState.Unchecked
            filters.all { it.selected } -> CheckboxState.Checked
            else -> CheckboxState.Indeterminate
        }

        fun toggleExpanded() = copy(expanded = !expanded)

    }

}
