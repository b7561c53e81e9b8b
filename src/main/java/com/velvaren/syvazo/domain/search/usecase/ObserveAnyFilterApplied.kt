/*
 * Emits whether the search differs from its defaults: applied filter values, a non-default sort
 * order or a deeper category path. It stays false while filters are null.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.AllAppliedValues
import com.velvaren.syvazo.domain.search.model.AppliedFilters
import com.velvaren.syvazo.domain.search.model.CategoryPath
import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.model.SortOrderType
import com.velvaren.syvazo.domain.search.model.categoryPath
import com.velvaren.syvazo.domain.search.scope.SearchScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class ObserveAnyFilterApplied(
    private val observeAllAppliedValues: ObserveAllAppliedValues,
    private val observeFilters: ObserveFilters,
) {

    /**
     * combine emits only after both flows have emitted once; distinctUntilChanged drops repeats,
     * so collectors see true then false, never true twice in a row.
     */
    fun observeAnyApplied(): Flow<Boolean> {
        return combine(
            observeFilters.observe(),
            observeAllAppliedValues.observeValues(),
        ) { filters, values ->
            filters != null && isAnyApplied(filters, values)
        }.distinctUntilChanged()
    }

    fun hasAppliedFilters(appliedFilters: AppliedFilters): Boolean = appliedFilters.values.isNotEmpty()

    /**
     * A null type counts as unchanged; a chosen type counts as changed when it differs from the
     * default, which includes every chosen type when sortSection is null.
     */
    fun isSortChanged(
        filters: Filters,
        type: SortOrderType?,
    ): Boolean = type?.let { it != filters.sortSection?.default } ?: false

    /**
     * Only a path deeper than the filters' default category path counts as changed.
     */
    fun isCategoryChanged(
        filters: Filters,
        categoryPath: CategoryPath,
    ): Boolean = categoryPath.isDeeperThan(filters.categoryPath)

    fun isAnyApplied(
        filters: Filters,
        appliedValues: AllAppliedValues,
    ): Boolean = hasAppliedFilters(appliedValues.appliedFilters) ||
        isSortChanged(filters, appliedValues.sortOrderType) ||
        isCategoryChanged(filters, appliedValues.categoryPath)
}
