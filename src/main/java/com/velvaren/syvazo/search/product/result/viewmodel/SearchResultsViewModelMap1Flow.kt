/*
 * Maps a flow of search results entities to a flow of non-emptiness flags. Nothing runs until
 * collect is called, and each collection subscribes to the upstream flow again through
 * SearchResultsViewModelMap1Collector.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.search.product.result.viewentity.SearchResultsViewEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchResultsViewModelMap1Flow(val flow: Flow<SearchResultsViewEntity>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>): Unit {
        flow.collect(SearchResultsViewModelMap1Collector(collector))
    }
}
