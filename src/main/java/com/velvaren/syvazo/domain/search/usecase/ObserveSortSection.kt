/*
 * Derives the sort section from the observed filters and skips emissions while no filters are
 * present.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.SortSection
import com.velvaren.syvazo.domain.search.scope.SearchScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Observes the sort section of the current filters.
 */
@Scope(SearchScope::class)
@Scoped
class ObserveSortSection(
    private val observeFilters: ObserveFilters,
) {
    /**
     * Null filter values are dropped, so nothing is emitted until a non-null filters value
     * arrives.
     */
    operator fun invoke(): Flow<SortSection> = observeFilters.observe()
        .filterNotNull()
        .map { it.sortSection }
}
