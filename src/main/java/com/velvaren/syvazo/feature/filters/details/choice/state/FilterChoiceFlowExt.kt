/*
 * Toggles the subfilter group of matching multi-choice items inside the choice screen's state
 * flow. updateMatchingSubfilters maps every row through updateMatchingItem and keeps the original
 * row wherever that returns null.
 */
package com.velvaren.syvazo.feature.filters.details.choice.state

import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal fun MutableStateFlow<FilterChoiceUiState>.updateMatchingSubfilters(filterId: FilterId) {
    // update may rerun this lambda if another writer changes the value concurrently, so the
    // mapping must stay free of side effects.
    update { uiState ->
        uiState.copy(items = uiState.items.map { item -> item.updateMatchingItem(filterId) ?: item })
    }
}

// Null when the item is not a multi-choice item with subfilters matching filterId.
internal fun FilterChoiceItemUiState.updateMatchingItem(filterId: FilterId): FilterChoiceItemUiState? {
    val item = this as? FilterChoiceItemUiState.MultiChoiceItem ?: return null
    val subfilters = item.filter as? FilterItemUiState.WithSubfilters ?: return null

    // With filterId X, a WithSubfilters item whose id is X is copied with toggleExpanded applied;
    // any other id returns null.
    return if (subfilters.id == filterId) item.copy(filter = subfilters.toggleExpanded()) else null
}
