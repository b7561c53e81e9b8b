/*
 * Maps each emission of the search parameters flow to an AllAppliedValues holding only the
 * category path, applied filters and sort order.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.AllAppliedValues
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class ObserveAllAppliedValues(
    private val searchParams: SearchParamsStateHolder,
) {

    fun observeValues(): Flow<AllAppliedValues> {
        // There is no distinctUntilChanged here, so a change to any other params field still emits
        // an equal value.
        return searchParams.paramsFlow.map {
            AllAppliedValues(
                categoryPath = it.categoryPath,
                appliedFilters = it.appliedFilters,
                sortOrderType = it.sortOrder,
            )
        }
    }
}
