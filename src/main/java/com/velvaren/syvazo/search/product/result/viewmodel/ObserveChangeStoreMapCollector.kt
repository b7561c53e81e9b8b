/*
 * Emits each incoming filters result to the downstream collector as a Pair with the stored params
 * first.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.model.SearchParams

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveChangeStoreMapCollector(
    private val collector: FlowCollector<Pair<SearchParams, Result<Filters>>>,
    private val params: SearchParams,
) : FlowCollector<Result<Filters>> {
    /**
     * A failed Result is passed through unchanged; only the pairing with params is added.
     */
    override suspend fun emit(value: Result<Filters>) = collector.emit(params to value)
}
