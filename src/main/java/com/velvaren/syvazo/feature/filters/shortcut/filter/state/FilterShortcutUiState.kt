/*
 * Models a slider item as either a filter section or the single overflow entry. Each exposes a key
 * and a ShortcutType, so list code can handle both kinds the same way.
 */
package com.velvaren.syvazo.feature.filters.shortcut.filter.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.search.model.FilterSectionId

@Immutable
sealed interface FilterShortcutUiState {

    val key: String

    val type: ShortcutType

    @Immutable
    data class Section(
        val id: FilterSectionId,
        val name: String,
        val badgeCounter: String?,
        val sectionType: SectionType,
    ) : FilterShortcutUiState {
        override val key: String get() = FilterShortcutKeys.sectionKey(id = id.value)
        override val type: ShortcutType get() = ShortcutType.SECTION
    }

    @Immutable
    data class MoreFilters(val text: String, val count: Int) : FilterShortcutUiState {
        fun label(): String = "$text ($count)"

        /**
         * The key is constant, so a list can hold at most one MoreFilters and still keep its keys
         * unique. The factory adds at most one.
         */
        override val key: String get() = FilterShortcutKeys.moreFiltersKey()
        override val type: ShortcutType get() = ShortcutType.MORE_FILTERS
    }
}
