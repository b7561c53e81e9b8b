/*
 * Turns domain filter sections into the state for a horizontal shortcut slider. createState is the
 * entry point: a true loading flag wins outright, and otherwise each section is mapped by its
 * subtype into a Section shortcut. The resulting list is capped at maxItems, with a trailing
 * MoreFilters entry that carries the number of sections left out. Its only dependency supplies the
 * localized title for that entry.
 */
package com.velvaren.syvazo.feature.filters.shortcut.filter.factory

import com.velvaren.syvazo.domain.search.model.FilterSection
import com.velvaren.syvazo.feature.filters.components.extensions.filterBadgeText
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutUiState
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutUiState.MoreFilters
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutUiState.Section
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutsSliderUiState
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutsSliderUiState.Content
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutsSliderUiState.Loading
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.SectionType.CHOICE
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.SectionType.RANGE
import com.velvaren.syvazo.feature.filters.shortcut.filter.values.FilterShortcutResources
import org.koin.core.annotation.Factory

@Factory
class FilterShortcutsSliderStateFactory(
    private val resources: FilterShortcutResources,
) {
    fun createState(
        sections: List<FilterSection>,
        isLoading: Boolean,
    ): FilterShortcutsSliderUiState = when {
        // While loading, the sections argument is ignored entirely.
        isLoading -> createLoading()
        else -> Content(shortcuts = mapSections(sections))
    }

    private fun mapSections(sections: List<FilterSection>): List<FilterShortcutUiState> {
        val mappedSections = sections.mapNotNull(::mapSection)

        // With 15 or fewer mapped sections, the list is returned whole and gets no MoreFilters
        // entry.
        if (mappedSections.size <= maxItems) return mappedSections

        // Overflowing sections are collapsed into a single "more filters" shortcut in the last slot.
        val hiddenCount = mappedSections.size - maxItems + 1
        // With 20 mapped sections, hiddenCount is 20 - 15 + 1 = 6 and 14 are kept, so the result
        // still has exactly 15 items and the 14 kept plus the 6 counted account for all 20.
        val visibleShortcuts = mappedSections.take(maxItems - 1)

        return visibleShortcuts + createMoreFilters(hiddenCount)
    }

    private fun createMoreFilters(count: Int): MoreFilters = MoreFilters(
        text = resources.filterTitle,
        count = count,
    )

    private fun createLoading(): Loading = Loading

    private fun mapSection(section: FilterSection): FilterShortcutUiState? = when (section) {
        is FilterSection.ChoiceSection -> mapChoiceSection(section)
        is FilterSection.RangeSection -> mapRangeSection(section)
    }

    private fun mapChoiceSection(section: FilterSection.ChoiceSection): Section = Section(
        id = section.sectionId,
        name = section.name,
        badgeCounter = section.optionCount.filterBadgeText(),
        sectionType = CHOICE,
    )

    /**
     * A range section has no option count, so its badge is the fixed text "1" when a range is
     * applied and null otherwise.
     */
    private fun mapRangeSection(section: FilterSection.RangeSection): Section = Section(
        id = section.sectionId,
        name = section.name,
        badgeCounter = section.appliedRange?.let { 1.toString() },
        sectionType = RANGE,
    )

    companion object {
        // Total slots in the slider, including the MoreFilters entry when one is added.
        private const val maxItems = 15
    }
}
