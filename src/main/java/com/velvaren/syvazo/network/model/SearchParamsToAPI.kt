package com.velvaren.syvazo.network.model

import com.velvaren.syvazo.domain.APIAppliedFilter
import com.velvaren.syvazo.domain.APIAppliedFilters
import com.velvaren.syvazo.domain.APIFilterRange
import com.velvaren.syvazo.domain.search.model.AppliedFilter
import com.velvaren.syvazo.domain.search.model.AppliedFilters
import com.velvaren.syvazo.domain.search.model.CategoryPath
import com.velvaren.syvazo.domain.search.model.SearchParams

/**
 * The search's filters as the search endpoints take them, as the held `DomainToAPI.kt` joins them
 * (category path first, then applied, then undetermined filters; the first entry of a section
 * wins), on this version's API shapes (a section's `id`, its `filterIds`, a `range`). Null when
 * nothing is applied, so the parameter is left out.
 */
fun SearchParams.toApiAppliedFilters(): APIAppliedFilters? =
    (categoryPath.toApiCategoryFilters() + appliedFilters.toApiAppliedFilterList() + undeterminedFilters.toApiAppliedFilterList())
        .distinctBy { it.id }
        .takeIf { it.isNotEmpty() }
        ?.let { APIAppliedFilters(filters = it.toTypedArray()) }

/** One entry per section listing its chosen values; each range is an entry of its own, after them. */
fun AppliedFilters.toApiAppliedFilterList(): List<APIAppliedFilter> =
    values.filterNot { it is AppliedFilter.Range }
        .groupBy { it.sectionId }
        .map { (sectionId, filters) -> APIAppliedFilter(id = sectionId.value, filterIds = filters.map { it.id.value }.toTypedArray()) } +
        values.filterIsInstance<AppliedFilter.Range>().map {
            APIAppliedFilter(id = it.sectionId.value, range = APIFilterRange(min = it.range.min, max = it.range.max, unit = it.range.unit))
        }

/** An empty path adds no entry. */
fun CategoryPath.toApiCategoryFilters(): List<APIAppliedFilter> =
    if (categories.isEmpty()) emptyList()
    else listOf(APIAppliedFilter(id = sectionId.value, filterIds = categories.map { it.id.value }.toTypedArray()))
