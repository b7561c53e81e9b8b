/*
 * Carries SearchParams from ApplySearchParams.submitParams to whoever collects triggerFlow to load
 * filters, as fire-and-forget events.
 */
package com.velvaren.syvazo.domain.search.trigger

import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.search.scope.SearchScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/** Signals that filters should be fetched for the given [SearchParams]. */
@Scope(SearchScope::class)
@Scoped
class FetchFiltersTrigger {

    /**
     * No replay, so params fired while nobody collects are lost; with one extra slot and
     * DROP_OLDEST, tryEmit never suspends or fails and a slow collector gets only the newest
     * pending params.
     */
    private val _trigger = MutableSharedFlow<SearchParams>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val triggerFlow: Flow<SearchParams> = _trigger

    fun fireTrigger(params: SearchParams) {
        _trigger.tryEmit(params)
    }
}
