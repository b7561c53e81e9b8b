package com.velvaren.syvazo.search.product.result.viewmodel.trigger

import com.velvaren.syvazo.domain.search.model.SearchParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Carries the search params of each store change to whoever observes it. */
class StoreChangeTrigger {
    private val changes = MutableSharedFlow<SearchParams>(extraBufferCapacity = 1)

    fun observe(): Flow<SearchParams> = changes

    fun trigger(params: SearchParams) {
        changes.tryEmit(params)
    }
}
