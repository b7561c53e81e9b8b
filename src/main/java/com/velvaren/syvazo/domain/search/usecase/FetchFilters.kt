/*
 * Turns each filter-fetch trigger into a stream of statuses: it emits Loading, asks the repository
 * for filters for the triggered params, then emits either a Failure or, after storing the filters,
 * syncing search params and clearing the filter checkpoint, Success. Because transformLatest
 * cancels the running fetch when new params arrive, only the latest params can reach applyFilters.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.FetchFiltersStatus
import com.velvaren.syvazo.domain.search.model.FilterError
import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.search.repository.FiltersRepository
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.trigger.FetchFiltersTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class FetchFilters(
    private val clearFilterCheckpoint: ClearFilterCheckpoint,
    private val filters: FiltersStateHolder,
    private val repository: FiltersRepository,
    private val syncSearchParamsWithFilters: SyncSearchParamsWithFilters,
    private val trigger: FetchFiltersTrigger,
) {
    /**
     * The returned flow is cold, so each collector starts its own collection of the trigger flow.
     */
    operator fun invoke(): Flow<FetchFiltersStatus> =
        trigger.triggerFlow.transformLatest { params ->
            emit(FetchFiltersStatus.Loading)
            emitAll(fetchAndValidate(params))
        }

    /**
     * The catch sits after the whole flow block, so an exception from the repository call or from
     * the state updates in applyFilters is reported as a NetworkError Failure.
     */
    private fun fetchAndValidate(params: SearchParams): Flow<FetchFiltersStatus> =
        flow {
            val result = repository.fetchFilters(params)
            emit(validateFilters(result))
        }
            .catch {
                emit(FetchFiltersStatus.Failure(FilterError.NetworkError(it)))
            }

    /**
     * Results are checked before any state is written, so a rejected result leaves the stored
     * filters, search params and checkpoint as they were.
     */
    private fun validateFilters(result: Filters): FetchFiltersStatus =
        findFilterError(result)
            ?.let { FetchFiltersStatus.Failure(it) }
            ?: applyFilters(result)

    /**
     * Filters are stored first, then the search params are synced to them, and only then is the
     * checkpoint cleared.
     */
    private fun applyFilters(result: Filters): FetchFiltersStatus {
        filters.setFilters(result)
        syncSearchParamsWithFilters.sync(result)
        clearFilterCheckpoint.clearCheckpoint()
        return FetchFiltersStatus.Success
    }

    private fun findFilterError(filters: Filters): FilterError? =
        when {
            // The results count is checked first, so a result with zero results and no sections
            // yields EmptyResults, not EmptyFilters.
            filters.resultsCount == 0 -> FilterError.EmptyResults
            filters.filterSections.isEmpty() -> FilterError.EmptyFilters
            else -> null
        }
}
