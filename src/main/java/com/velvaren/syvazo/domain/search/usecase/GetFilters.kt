/*
 * Reads the current filters from the search-scoped state holder at call time; the result is null
 * whenever the holder's filters are null.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class GetFilters(private val filters: FiltersStateHolder) {
    fun getFilters(): Filters? = filters.filters
}
