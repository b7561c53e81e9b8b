/*
 * Preview helpers that simulate clicks on a parent filter with subfilters. Checking the parent
 * sets every child to the same selection, and toggling a child flips only that child. Each helper
 * returns a copied state.
 */
package com.velvaren.syvazo.feature.filters.components.choice.preview

import com.velvaren.syvazo.domain.extension.mapIf
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxState

/**
 * A checked parent means the click should deselect all children, while indeterminate or unchecked
 * means select all.
 */
internal fun FilterItemUiState.WithSubfilters.shouldSelect() = when (checkboxState) {
    CheckboxState.Checked -> false
    CheckboxState.Indeterminate, CheckboxState.Unchecked -> true
}

internal fun FilterItemUiState.WithSubfilters.propagateCheck(): FilterItemUiState.WithSubfilters {
    val selected = this.shouldSelect()
    // Selecting also expands, and deselecting keeps the current expansion. Example: a collapsed,
    // unchecked parent gives expanded = true with all children selected, while a checked parent
    // leaves expanded unchanged and clears all children.
    return this.copy(
        expanded = selected || expanded,
        filters = filters.map {
            it.copy(selected = selected)
        },
    )
}

/**
 * Children are matched by FilterId equality, and the toggle inverts that child's selected flag.
 * The parent's own fields are copied unchanged.
 */
internal fun FilterItemUiState.WithSubfilters.toggleSubfilter(
    id: FilterId,
): FilterItemUiState.WithSubfilters =
    this.copy(
        filters = filters.mapIf(
            predicate = { it matchesId id },
            transform = { it.toggleChecked() },
        ),
    )

private infix fun FilterItemUiState.Plain.matchesId(checked: FilterId) =
    id == checked

private fun FilterItemUiState.Plain.toggleChecked() =
    this.copy(selected = !selected)
