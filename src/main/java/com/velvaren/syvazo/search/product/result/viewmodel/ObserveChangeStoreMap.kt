/*
 * Pairs each Result<Filters> from the upstream flow with the SearchParams given here, so consumers
 * see which parameters produced each filters result.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.model.SearchParams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal fun Flow<Result<Filters>>.ObserveChangeStoreMap(params: SearchParams) =
    object : Flow<Pair<SearchParams, Result<Filters>>> {
        override suspend fun collect(collector: FlowCollector<Pair<SearchParams, Result<Filters>>>) {
            // params is fixed per call to ObserveChangeStoreMap, so every emission in this
            // collection carries that same value.
            this@ObserveChangeStoreMap.collect(ObserveChangeStoreMapCollector(collector, params))
        }
    }
