package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.error.FilterCheckpointHolder
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import com.velvaren.syvazo.domain.search.trigger.FetchFiltersTrigger
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Retries the filter fetch using the saved retry params.
 * Restores retryParams into the search params state, then fires FetchFiltersTrigger.
 */
@Scope(SearchScope::class)
@Scoped
class RetryFilterFetch(
    private val checkpoint: FilterCheckpointHolder,
    private val searchParams: SearchParamsStateHolder,
    private val trigger: FetchFiltersTrigger,
) {
    fun retry() {
        val saved = checkpoint.getCheckpoint() ?: return
        // A checkpoint without retry params turns retry into a no-op.
        val retryParams = saved.retryParams ?: return
        // State is set before firing, so params observers and the fetch both see retryParams.
        // Filters are left unchanged.
        searchParams.setParams(retryParams)
        trigger.fireTrigger(retryParams)
    }
}
