package com.velvaren.syvazo.domain.search.extension

import com.velvaren.syvazo.domain.search.mapper.toAppliedChoices
import com.velvaren.syvazo.domain.search.mapper.toAppliedRange
import com.velvaren.syvazo.domain.search.model.AppliedFilter
import com.velvaren.syvazo.domain.search.model.AppliedFilters
import com.velvaren.syvazo.domain.search.model.FilterSection
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.SearchParams

/**
 * Applies a [FilterSection.ChoiceSection] to the current [SearchParams].
 *
 * 1. Converts the section's choices to [AppliedFilter] instances.
 * 2. Keeps the filters of other sections and those of *this* section that are still chosen.
 * 3. Appends the new choices that are not applied yet.
 */
internal fun SearchParams.applyChoiceSection(section: FilterSection.ChoiceSection): SearchParams {
    val newChoices = section.toAppliedChoices()
    val current = appliedFilters

    // The left part keeps other sections and this section's filters that are still chosen; the
    // right part adds choices not applied yet. Applied A, B in this section with new choices B, C
    // gives B, then C.
    val incoming = current.mergeSectionFilters(section.sectionId, newChoices) + current.excludeConflicting(newChoices)

    return withAppliedFilters(current.copyWithValues(incoming))
}

/**
 * Applies a [FilterSection.RangeSection] to the current [SearchParams].
 * Replaces any previously applied range for the same section.
 */
internal fun SearchParams.applyRangeSection(section: FilterSection.RangeSection): SearchParams =
    withAppliedFilters(appliedFilters.replaceRangeFilter(section.sectionId, section.toAppliedRange()))

internal fun AppliedFilters.replaceRangeFilter(
    sectionId: FilterSectionId,
    rangeFilter: AppliedFilter.Range?,
): AppliedFilters {
    // Only a Range filter counts as existing; a Choice in the same section does not.
    val existingIndex = values.indexOfFirst { it is AppliedFilter.Range && it.sectionId == sectionId }
    val newList = when {
        // A null range drops every filter of the section, choices included, not just its range.
        rangeFilter == null -> values.filter { it.sectionId != sectionId }
        // Replacing at the same index keeps list order; otherwise the range is appended at the
        // end.
        existingIndex >= 0 -> values.mapIndexed { i, filter -> if (i == existingIndex) rangeFilter else filter }
        else -> values + rangeFilter
    }
    return copyWithValues(newList)
}
