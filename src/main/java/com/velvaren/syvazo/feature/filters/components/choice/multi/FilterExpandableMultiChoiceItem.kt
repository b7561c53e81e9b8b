/*
 * Draws a filter with subfilters as a column: a parent row, then nested rows shown only while the
 * state is expanded. It keeps no state of its own; every click goes out through the callbacks, and
 * the caller must pass a new state back in.
 */
package com.velvaren.syvazo.feature.filters.components.choice.multi

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.velvaren.syvazo.feature.filters.components.choice.content.middle.FilterContent
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState

@Composable
fun FilterExpandableMultiChoiceItem(
    state: FilterItemUiState.WithSubfilters,
    onClick: () -> Unit,
    onNestedClick: (FilterItemUiState.Plain) -> Unit,
    onChevronClick: () -> Unit
) {
    Column {
        ParentFilter(state, onClick, onChevronClick)
        SubFilters(state, onNestedClick)
    }
}

@Composable
private fun ParentFilter(
    state: FilterItemUiState.WithSubfilters,
    onClick: () -> Unit,
    onChevronClick: () -> Unit
) {
    // A click on the row content reuses onClick, so the row and its content reach the same
    // handler.
    ParentFilterItem(
        toggleState = state.checkboxState,
        results = state.results,
        expanded = state.expanded,
        onClick = onClick,
        onChevronClick = onChevronClick,
        content = { FilterContent(state = state.content, onClick = onClick) }
    )
}

/**
 * The ColumnScope receiver selects the column overload of AnimatedVisibility, which expands and
 * shrinks the list vertically.
 */
@Composable
private fun ColumnScope.SubFilters(
    state: FilterItemUiState.WithSubfilters,
    onNestedClick: (FilterItemUiState.Plain) -> Unit
) {
    AnimatedVisibility(visible = state.expanded) {
        Column {
            // Each nested filter gets one row; the row click and its content click both pass this
            // nested state to onNestedClick.
            state.filters.forEach { nested ->
                NestedFilterItem(
                    checked = nested.selected,
                    results = nested.results,
                    onClick = { onNestedClick(nested) },
                    content = { FilterContent(state = nested.content) { onNestedClick(nested) } }
                )
            }
        }
    }
}
