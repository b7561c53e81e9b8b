/*
 * Helpers that read and rewrite the filters screen state held in a MutableStateFlow. Every write
 * goes through the private updateItem, which rebuilds the sections list in one atomic update and
 * replaces only sections of a chosen subtype that pass a predicate. The public helpers pick a
 * section by id and supply the transform, while findRangeItem only reads the current value.
 */
package com.velvaren.syvazo.feature.filters.main.model.state

import com.velvaren.syvazo.domain.extension.replaceMatching
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState
import com.velvaren.syvazo.feature.filters.components.range.state.FilterRangeUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Reads a snapshot without updating; returns null when no RangeItem has this section id, and takes
 * the first match if several do.
 */
internal fun MutableStateFlow<FiltersUiState>.findRangeItem(sectionId: FilterSectionId): FilterRangeUiState? =
    value.sections
        .filterIsInstance<FilterSectionUiState.RangeItem>()
        .firstOrNull { it.sectionId == sectionId }
        ?.range

internal fun MutableStateFlow<FiltersUiState>.collapseMultiChoiceSubfilters(
    sectionId: FilterSectionId,
    filterId: FilterId,
) {
    updateItem<FilterSectionUiState.MultiChoiceItem>(
        predicate = {
            it.sectionId == sectionId &&
                it.filter.id == filterId
        },
        transform = { item ->
            when (val filter = item.filter) {
                is FilterItemUiState.Plain -> item
                is FilterItemUiState.WithSubfilters -> {
                    // Plain filters pass through unchanged; only WithSubfilters items get
                    // toggleExpanded applied.
                    item.copy(filter = filter.toggleExpanded())
                }
            }
        }
    )
}

internal fun MutableStateFlow<FiltersUiState>.updateRangeItem(
    sectionId: FilterSectionId,
    transform: (FilterRangeUiState) -> FilterRangeUiState
) {
    updateItem<FilterSectionUiState.RangeItem>(
        predicate = { it.sectionId == sectionId },
        transform = { item -> item.copy(range = transform(item.range)) }
    )
}

// Replaces every section of type T that matches the predicate with its transformed copy.
private inline fun <reified T : FilterSectionUiState> MutableStateFlow<FiltersUiState>.updateItem(
    crossinline predicate: (T) -> Boolean,
    crossinline transform: (T) -> T
) {
    // update may rerun this lambda when another writer changes the value concurrently, so
    // predicate and transform must stay free of side effects.
    update { state ->
        state.copy(
            sections = state.sections.replaceMatching(
                matcher = { it is T && predicate(it) },
                updater = { transform(it as T) }
            )
        )
    }
}
