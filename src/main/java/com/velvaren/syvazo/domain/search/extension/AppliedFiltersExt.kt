/*
 * Splits a section update into applied filters to keep and incoming filters to add.
 */
package com.velvaren.syvazo.domain.search.extension

import com.velvaren.syvazo.domain.search.model.AppliedFilter
import com.velvaren.syvazo.domain.search.model.AppliedFilters
import com.velvaren.syvazo.domain.search.model.FilterSectionId

/**
 * Incoming filters with no applied match, so none is added twice.
 */
internal fun AppliedFilters.excludeConflicting(
    newFilters: List<AppliedFilter>,
): List<AppliedFilter> = newFilters.filter { new ->
    values.none { it.isSameFilter(new) }
}

/**
 * Other sections pass; this section keeps only filters still in newFilters.
 */
internal fun AppliedFilters.mergeSectionFilters(
    sectionId: FilterSectionId,
    newFilters: List<AppliedFilter>,
): List<AppliedFilter> = values.filter { other ->
    if (other.sectionId == sectionId) other.conflictsWithAny(newFilters) else true
}
