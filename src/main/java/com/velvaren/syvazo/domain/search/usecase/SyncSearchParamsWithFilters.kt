/*
 * Rebuilds the held search parameters from a Filters snapshot. The sort order, the category path
 * and the applied filters are each replaced, and the result is written back to
 * SearchParamsStateHolder.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.extension.conflictsWithAny
import com.velvaren.syvazo.domain.search.mapper.toAppliedSectionFilters
import com.velvaren.syvazo.domain.search.model.AppliedFilters
import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.model.SortOrderType
import com.velvaren.syvazo.domain.search.model.buildCategoryPath
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class SyncSearchParamsWithFilters(private val searchParams: SearchParamsStateHolder) {

    fun sync(filters: Filters) {
        val oldParams = searchParams.params
        val newParams = oldParams
            .withSortOrder(filters.findChangedSortOrder())
            .withCategoryPath(filters.buildCategoryPath())
            .withAppliedFilters(oldParams.appliedFilters.retainAppliedFilters(filters))
        searchParams.setParams(newParams)
    }

    /**
     * Returns null when the selected sort equals the section default, so withSortOrder only gets a
     * non-default choice.
     */
    fun Filters.findChangedSortOrder(): SortOrderType? {
        return sortSection.selected
            .takeIf { it != sortSection.default }
    }

    /**
     * Gathers the applied filters of every section into one set. It then keeps only the values
     * whose conflictsWithAny check against that set returns true.
     */
    fun AppliedFilters.retainAppliedFilters(filters: Filters): AppliedFilters {
        val visibleFilters = filters.filterSections.flatMap { it.toAppliedSectionFilters() }.toSet()
        return copyWithValues(
            values = values.filter { it.conflictsWithAny(filters = visibleFilters) }
        )
    }
}
