/*
 * Bundles category path, applied filters and sort order, with empty or null defaults.
 */
package com.velvaren.syvazo.domain.search.model

data class AllAppliedValues(
    val categoryPath: CategoryPath = CategoryPath.emptyPath,
    val appliedFilters: AppliedFilters = AppliedFilters(),
    val sortOrderType: SortOrderType? = null
)
