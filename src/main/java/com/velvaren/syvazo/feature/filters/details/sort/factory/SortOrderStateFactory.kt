/*
 * Turns a SortSection into the picker's UI state. It emits one item per sort order, in the
 * section's own order. Each item is marked selected when its type equals the section's selected
 * type.
 */
package com.velvaren.syvazo.feature.filters.details.sort.factory

import com.velvaren.syvazo.domain.search.model.SortOrder
import com.velvaren.syvazo.domain.search.model.SortSection
import com.velvaren.syvazo.feature.filters.details.sort.model.state.SortOrderItemUiState
import com.velvaren.syvazo.feature.filters.details.sort.model.state.SortOrderUiState
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceUiState
import org.koin.core.annotation.Factory

@Factory
class SortOrderStateFactory {

    fun createState(section: SortSection): SortOrderUiState {
        return SortOrderUiState(
            options = createItems(section),
        )
    }

    private fun createChoiceState(section: SortSection, order: SortOrder): SingleChoiceUiState {
        // Matching is by type alone. If several orders share the selected type, each of them shows
        // as selected. If none matches, every item is unselected.
        return if (order.type == section.selected) {
            SingleChoiceUiState.selected()
        } else {
            SingleChoiceUiState.unselected()
        }
    }

    private fun createItems(section: SortSection): List<SortOrderItemUiState> {
        // An empty sortOrders list yields an empty options list, and the item text is the order's
        // name as given.
        return section.sortOrders.map { sortOrder ->
            SortOrderItemUiState(
                option = sortOrder.type,
                state = createChoiceState(section, sortOrder),
                text = sortOrder.name,
            )
        }
    }
}
