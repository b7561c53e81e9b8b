/*
 * Returns a new AppliedFilters with entries dropped, either one filter or every filter of a
 * section, leaving the receiver unchanged.
 */
package com.velvaren.syvazo.domain.search.mapper

import com.velvaren.syvazo.domain.search.model.AppliedFilter
import com.velvaren.syvazo.domain.search.model.AppliedFilters
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSectionId

/**
 * Both sectionId and id must match, so an entry with the same id in another section stays.
 */
fun AppliedFilters.removeAppliedFilter(
    sectionId: FilterSectionId,
    filterId: FilterId
): AppliedFilters = copyWithValues(
    values.filterNot { it.sectionId == sectionId && it.id == filterId }
)

fun AppliedFilters.removeSectionFilters(
    sectionId: FilterSectionId
): AppliedFilters = copyWithValues(
    values.filterNot { it.sectionId == sectionId }
)
