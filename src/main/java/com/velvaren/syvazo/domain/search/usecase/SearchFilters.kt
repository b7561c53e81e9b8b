/*
 * Fetches filters for given parameters, stores them in the shared FiltersStateHolder, then reports
 * the outcome. The flow is cold, so each collection triggers a new fetch. Errors are turned into
 * Result failures rather than thrown.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.search.repository.FiltersRepository
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class SearchFilters(
    private val filters: FiltersStateHolder,
    private val repository: FiltersRepository,
) {
    operator fun invoke(
        params: SearchParams
    ): Flow<Result<Filters>> = flow {
        // If this fetch throws, setFilters is skipped, so the holder keeps its previous filters
        // and a failure is emitted.
        val filtersResult = repository.fetchFilters(params)
        filters.setFilters(filtersResult)
        emit(Result.success(filtersResult))
    }.catch { e ->
        emit(Result.failure(e))
    }
}
