/*
 * Turns a filter refresh for the current search parameters into a cold flow that emits the
 * returned count once, wrapped in a Result.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.repository.FiltersRepository
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class FetchSearchResultsCount(
    private val repository: FiltersRepository,
    private val searchParams: SearchParamsStateHolder,
) {
    /**
     * Params are read when the flow is collected, not when it is built; a failing refresh emits
     * Result.failure instead of throwing.
     */
    fun observeCount(): Flow<Result<Int>> = flow {
        val count = repository.refreshFilters(searchParams.params)
        emit(Result.success(count))
    }.catch { exception -> emit(Result.failure(exception)) }
}
