/*
 * Maps each emission of the shared search params to the applied filters that belong to one
 * section. This lets a section follow only its own selections as the params change.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.AppliedFilter
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Observes applied filters for a specific section.
 */
@Scope(SearchScope::class)
@Scoped
class ObserveSectionAppliedFilters(
    private val searchParams: SearchParamsStateHolder,
) {
    /**
     * The result is taken from the map's values, so its order follows the map's iteration order. A
     * section with nothing applied still emits, as an empty list.
     */
    operator fun invoke(sectionId: FilterSectionId): Flow<List<AppliedFilter>> =
        searchParams.paramsFlow.map { params ->
            params.appliedFilters.values.filter { it.sectionId == sectionId }
        }
}
