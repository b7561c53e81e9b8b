/*
 * Records a rollback point before new search parameters are applied. It pairs the parameters and
 * filters currently in the state holders with the pending parameters for a retry.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.error.FilterCheckpointHolder
import com.velvaren.syvazo.domain.search.model.FilterCheckpoint
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class SaveFilterCheckpoint(
    private val checkpoint: FilterCheckpointHolder,
    private val filters: FiltersStateHolder,
    private val searchParams: SearchParamsStateHolder,
) {
    /**
     * The rollback values are read at call time, so call this before the parameter or filter
     * holders are updated. Calling it afterwards would store the new state as the rollback.
     */
    fun save(pending: SearchParams) {
        checkpoint.setCheckpoint(
            FilterCheckpoint(
                rollbackParams = searchParams.params,
                retryParams = pending,
                rollbackFilters = filters.filters,
            ),
        )
    }
}
