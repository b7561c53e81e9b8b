/*
 * Fires the filter fetch trigger again with the params the state holder currently holds, without
 * changing them.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import com.velvaren.syvazo.domain.search.trigger.FetchFiltersTrigger
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Forces a filter re-fetch with the current search params.
 */
@Scope(SearchScope::class)
@Scoped
class RefreshFilters(
    private val searchParams: SearchParamsStateHolder,
    private val trigger: FetchFiltersTrigger,
) {
    fun refresh() {
        val params = searchParams.params
        // The params are read when refresh is called, so the fetch uses the latest values.
        trigger.fireTrigger(params)
    }
}
