/*
 * Exposes the state holder's filters flow as it is, with null states included; callers such as
 * ObserveCategorySection drop the nulls themselves.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class ObserveFilters(private val filters: FiltersStateHolder) {

    fun observe(): Flow<Filters?> = filters.filtersFlow
}
