/*
 * Rolls filters and search params back to the values in the checkpoint holder. Nothing happens
 * when no checkpoint exists.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.error.FilterCheckpointHolder
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Restores filters and search params from a saved checkpoint.
 */
@Scope(SearchScope::class)
@Scoped
class RestoreFilterCheckpoint(
    private val checkpoint: FilterCheckpointHolder,
    private val filters: FiltersStateHolder,
    private val searchParams: SearchParamsStateHolder,
) {
    fun restore() {
        val saved = checkpoint.getCheckpoint() ?: return
        // Filters are replaced only when the checkpoint has non-null rollback filters. Otherwise
        // the current filters stay, while the params are still rolled back.
        saved.rollbackFilters?.let { filters.setFilters(it) }
        searchParams.setParams(saved.rollbackParams)
    }
}
