/*
 * Turns domain filters into applied-filter entries tagged with their section. A plain filter
 * yields one Choice. A filter with subfilters yields one Subfilter for each subfilter whose
 * isApplied() is true, carrying the parent's id and text, or nothing if none qualify.
 * flattenAppliedFilters concatenates these lists in input order.
 */
package com.velvaren.syvazo.domain.search.mapper

import com.velvaren.syvazo.domain.search.model.AppliedFilter
import com.velvaren.syvazo.domain.search.model.Filter
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSectionId

fun Filter.Plain.toAppliedChoice(sectionId: FilterSectionId): AppliedFilter.Choice = AppliedFilter.Choice(
    id = filterId,
    sectionId = sectionId,
    name = content.text
)

/**
 * A Plain filter is converted without checking isApplied(), so callers must filter first.
 */
fun Filter.toAppliedFilterList(sectionId: FilterSectionId): List<AppliedFilter> = when (this) {
    is Filter.Plain -> listOf(toAppliedChoice(sectionId))

    is Filter.WithSubfilters -> subfilters
        .filter { it.isApplied() }
        .map { it.toAppliedSubfilter(sectionId, filterId, content.text) }
}

fun List<Filter>.flattenAppliedFilters(sectionId: FilterSectionId): List<AppliedFilter> = this
    .flatMap { it.toAppliedFilterList(sectionId) }

fun Filter.Plain.toAppliedSubfilter(
    sectionId: FilterSectionId,
    parentId: FilterId,
    parentName: String
): AppliedFilter.Subfilter = AppliedFilter.Subfilter(
    id = filterId,
    sectionId = sectionId,
    parentId = parentId,
    parentName = parentName,
    name = content.text
)
