/*
 * Forwards each search results entity downstream as a Boolean that is true when the entity is not
 * empty, serving as the collector inside SearchResultsViewModelMap1Flow.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.search.product.result.viewentity.SearchResultsViewEntity
import kotlinx.coroutines.flow.FlowCollector

class SearchResultsViewModelMap1Collector(val collector: FlowCollector<Boolean>) : FlowCollector<SearchResultsViewEntity> {
    override suspend fun emit(value: SearchResultsViewEntity): Unit {
        collector.emit(!value.isEmpty())
    }
}
