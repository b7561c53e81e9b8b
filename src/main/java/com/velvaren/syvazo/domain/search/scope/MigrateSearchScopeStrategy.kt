/*
 * Copies search state from one Koin scope into another. It first records a checkpoint in the
 * target, then moves the search params and filters across. The checkpoint keeps the target's prior
 * params and filters for rollback and the source params for retry. It must therefore be saved
 * before the target holders are overwritten.
 */
package com.velvaren.syvazo.domain.search.scope

import com.velvaren.syvazo.domain.scope.MigrateScopeStrategy
import com.velvaren.syvazo.domain.scope.Scope
import com.velvaren.syvazo.domain.search.error.FilterCheckpointHolder
import com.velvaren.syvazo.domain.search.model.FilterCheckpoint
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import org.koin.core.annotation.Factory

@Factory
class MigrateSearchScopeStrategy : MigrateScopeStrategy<SearchScope> {

    override fun transfer(
        source: Scope<*>,
        target: Scope<*>
    ) {
        saveCheckpoint(source, target)

        val sourceParamsHolder = source.get<SearchParamsStateHolder>()
        val targetParamsHolder = target.get<SearchParamsStateHolder>()
        targetParamsHolder.setParams(sourceParamsHolder.params)

        val sourceFiltersHolder = source.get<FiltersStateHolder>()
        val targetFiltersHolder = target.get<FiltersStateHolder>()
        // If the source has no filters, the target's are cleared, so the target's old filters do
        // not survive the transfer.
        sourceFiltersHolder.filters?.let {
            targetFiltersHolder.setFilters(it)
        } ?: targetFiltersHolder.clearFilters()
    }

    fun saveCheckpoint(source: Scope<*>, target: Scope<*>) {
        val sourceParamsHolder = source.get<SearchParamsStateHolder>()
        val targetParamsHolder = target.get<SearchParamsStateHolder>()
        val targetFiltersHolder = target.get<FiltersStateHolder>()
        val checkpointHolder = target.get<FilterCheckpointHolder>()

        // Rollback filters may be null when the target held none.
        checkpointHolder.setCheckpoint(
            FilterCheckpoint(
                rollbackParams = targetParamsHolder.params,
                rollbackFilters = targetFiltersHolder.filters,
                retryParams = sourceParamsHolder.params,
            )
        )
    }
}
