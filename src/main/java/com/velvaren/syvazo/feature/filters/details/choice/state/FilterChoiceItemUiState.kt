/*
 * Defines the kinds of row the choice list shows: multi-choice filters, single-choice rows limited
 * to plain filters, letter headers and an empty-search row. Each row derives its key from
 * FilterChoiceKeys and carries a fixed section type.
 */
package com.velvaren.syvazo.feature.filters.details.choice.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState

@Immutable
sealed interface FilterChoiceItemUiState {
    /**
     * Row identity is built from the filter id, letter or a constant, so two rows of the same kind
     * and id share a key.
     */
    val key: String
    val sectionType: FilterChoiceSectionType

    @Immutable
    data class MultiChoiceItem(
        val filter: FilterItemUiState,
    ) : FilterChoiceItemUiState {
        override val key = FilterChoiceKeys.multiChoiceKey(filter.id)
        /**
         * Multi-choice rows accept any FilterItemUiState, including WithSubfilters.
         */
        override val sectionType = FilterChoiceSectionType.MULTI_CHOICE_ITEM
    }

    @Immutable
    data class SingleChoiceItem(
        val filter: FilterItemUiState.Plain,
    ) : FilterChoiceItemUiState {
        override val key = FilterChoiceKeys.singleChoiceKey(filter.id)
        override val sectionType = FilterChoiceSectionType.SINGLE_CHOICE_ITEM
    }

    @Immutable
    data class AlphabetHeaderItem(
        val letter: Char,
    ) : FilterChoiceItemUiState {
        override val key = FilterChoiceKeys.headerKey(letter)
        override val sectionType = FilterChoiceSectionType.HEADER
    }

    @Immutable
    data class EmptyStateItem(
        val query: String,
    ) : FilterChoiceItemUiState {
        /**
         * Every empty-state row gets the same key whatever its query, so a list should hold at
         * most one.
         */
        override val key = FilterChoiceKeys.emptyStateKey()
        override val sectionType = FilterChoiceSectionType.EMPTY_STATE
    }
}
