/*
 * Models each row of the flattened filters list as one immutable item per kind: header, selector,
 * single choice, multi choice, range, more button and divider. Every item derives a string key
 * from FilterKeys and a fixed FilterSectionType, both set once at construction from its
 * constructor values. Compose's @Immutable lets unchanged rows skip recomposition.
 */
package com.velvaren.syvazo.feature.filters.main.model.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState
import com.velvaren.syvazo.feature.filters.components.range.state.FilterRangeUiState
import com.velvaren.syvazo.feature.filters.components.selector.FiltersSelectorUiState
import com.velvaren.syvazo.feature.filters.components.selector.SelectorKey

@Immutable
sealed interface FilterSectionUiState {
    /**
     * Derived from sectionId plus, for choice rows, the filter id, so it stays the same across
     * updates while those ids do.
     */
    val key: String
    val sectionId: FilterSectionId
    /**
     * Groups rows by kind; it is constant for each subclass.
     */
    val contentType: FilterSectionType

    @Immutable
    data class HeaderItem(
        override val sectionId: FilterSectionId,
        val title: String,
        val badgeCounter: String?,
        val info: BottomSheetDetails?,
    ) : FilterSectionUiState {
        /**
         * Declared in the body, so it is left out of equals and hashCode yet recomputed by copy,
         * because it depends only on sectionId.
         */
        override val key: String = FilterKeys.headerKey(sectionId)
        override val contentType = FilterSectionType.HEADER

        /**
         * True only when the header carries an info sheet.
         */
        val hasInfo
            get() = info != null
    }

    @Immutable
    data class SelectorItem(
        override val sectionId: FilterSectionId,
        val type: SelectorKey,
        val state: FiltersSelectorUiState,
    ) : FilterSectionUiState{
        /**
         * Uses the selector type, so category and sort selectors in one section get distinct keys.
         */
        override val key: String = FilterKeys.selectorKey(sectionId, type)
        override val contentType = FilterSectionType.SELECTOR
    }

    @Immutable
    data class SingleChoiceItem(
        override val sectionId: FilterSectionId,
        val filter: FilterItemUiState.Plain,
    ) : FilterSectionUiState {
        /**
         * Single choice only accepts the Plain variant, while multi choice accepts any
         * FilterItemUiState.
         */
        override val key: String = FilterKeys.choiceKey(sectionId, filter.id)
        override val contentType = FilterSectionType.SINGLE_CHOICE
    }

    @Immutable
    data class MultiChoiceItem(
        override val sectionId: FilterSectionId,
        val filter: FilterItemUiState,
    ) : FilterSectionUiState {
        override val key: String = FilterKeys.multiChoiceKey(sectionId, filter.id)
        override val contentType = FilterSectionType.MULTI_CHOICE
    }

    @Immutable
    data class RangeItem(
        override val sectionId: FilterSectionId,
        val range: FilterRangeUiState,
    ) : FilterSectionUiState {
        /**
         * One range per section, so the key needs only the section id.
         */
        override val key: String = FilterKeys.rangeKey(sectionId)
        override val contentType = FilterSectionType.RANGE
    }

    @Immutable
    data class MoreButtonItem(
        override val sectionId: FilterSectionId,
    ) : FilterSectionUiState {
        /**
         * Keyed by section alone, so each section can have at most one distinct more button.
         */
        override val key: String = FilterKeys.moreKey(sectionId)
        override val contentType = FilterSectionType.MORE_BUTTON
    }

    @Immutable
    data class DividerItem(
        override val sectionId: FilterSectionId,
    ) : FilterSectionUiState {
        override val key: String = FilterKeys.dividerKey(sectionId)
        override val contentType = FilterSectionType.DIVIDER
    }
}
