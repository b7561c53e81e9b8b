/*
 * Runs the product search with the parameters held in SearchParamsStateHolder. It copies the
 * filters returned with the result into FiltersStateHolder and emits the result as a Result.
 * Errors become failures, and the work runs on the IO dispatcher.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.SearchResult
import com.velvaren.syvazo.domain.search.repository.SearchRepository
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class SearchProducts(
    private val filters: FiltersStateHolder,
    private val repository: SearchRepository,
    private val searchParams: SearchParamsStateHolder,
) {
    operator fun invoke(): Flow<Result<SearchResult>> = flow {
        // The parameters are read when the flow is collected, not when invoke is called. Changes
        // made in between are therefore included.
        val params = searchParams.params
        val result = repository.saveSearchParams(params)
        // The filters are stored before the success is emitted, so the holder is already updated
        // when collectors see the result.
        filters.setFilters(result.filters)
        emit(Result.success(result))
    }.catch { e ->
        emit(Result.failure(e))
    }.flowOn(Dispatchers.IO)
}
