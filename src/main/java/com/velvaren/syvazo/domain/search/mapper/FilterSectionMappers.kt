/*
 * Collects the applied entries of one section: a range section gives zero or one Range, and a
 * choice section gives entries built from its applied filters.
 */
package com.velvaren.syvazo.domain.search.mapper

import com.velvaren.syvazo.domain.search.model.AppliedFilter
import com.velvaren.syvazo.domain.search.model.FilterSection

/**
 * A parent with subfilters is expanded only if the parent itself passes isApplied().
 */
fun FilterSection.ChoiceSection.toAppliedChoices(): List<AppliedFilter> = content.filters
    .filter { it.isApplied() }
    .flattenAppliedFilters(sectionId)

fun FilterSection.toAppliedSectionFilters(): List<AppliedFilter> = when (this) {
    is FilterSection.RangeSection -> listOfNotNull(toAppliedRange())
    is FilterSection.ChoiceSection -> toAppliedChoices()
}

fun FilterSection.RangeSection.toAppliedRange(): AppliedFilter.Range? = appliedRange?.let {
    AppliedFilter.Range(
        sectionId = sectionId,
        range = it
    )
}
