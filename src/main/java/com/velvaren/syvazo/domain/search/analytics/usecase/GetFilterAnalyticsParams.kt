/*
 * Reads the current filter definitions and search params from the search scope's state holders and
 * hands them to the formatter to build analytics params. Koin keeps one instance per SearchScope.
 * The state is read at call time, so each result reflects whatever the holders contain at that
 * moment.
 */
package com.velvaren.syvazo.domain.search.analytics.usecase

import com.velvaren.syvazo.domain.search.analytics.formatter.FilterAnalyticsFormatter
import com.velvaren.syvazo.domain.search.analytics.model.FilterAnalyticsParams
import com.velvaren.syvazo.domain.search.model.CategoryPath
import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.model.buildCategoryPath
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class GetFilterAnalyticsParams(
    private val filters: FiltersStateHolder,
    private val formatter: FilterAnalyticsFormatter,
    private val searchParams: SearchParamsStateHolder,
) {
    /**
     * Returns null while no filters are loaded. The applied filters come from the search params,
     * while the sections and category path come from the loaded filters.
     */
    fun createAnalyticsParams(isQuickCategorySelected: Boolean): FilterAnalyticsParams? {
        // This local deliberately shadows the state-holder property for the rest of the method.
        val filters = filters.filters ?: return null
        val appliedFilters = searchParams.params.appliedFilters
        val categoryPath = resolveCategoryPath(
            filters = filters,
            isQuickCategorySelected = isQuickCategorySelected,
        )

        return formatter.createParams(
            appliedFilters = appliedFilters,
            sections = filters.filterSections,
            categoryPath = categoryPath,
        )
    }

    /**
     * Category paths are only reported for quick-category selections. Otherwise
     * CategoryPath.emptyPath is passed, and the formatter yields null for a path with no
     * categories.
     */
    private fun resolveCategoryPath(
        filters: Filters,
        isQuickCategorySelected: Boolean,
    ): CategoryPath = when (isQuickCategorySelected) {
        true -> filters.buildCategoryPath()
        false -> CategoryPath.emptyPath
    }

}
