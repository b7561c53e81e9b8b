/*
 * Exposes only the filter sections of an upstream Filters flow. Each collection restarts the
 * upstream flow and pushes every value through SearchResultsViewModelMap2Collector, and equal
 * consecutive lists are emitted again because nothing drops repeats.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.domain.search.model.FilterSection
import com.velvaren.syvazo.domain.search.model.Filters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchResultsViewModelMap2Flow(val flow: Flow<Filters>) : Flow<List<FilterSection>> {
    override suspend fun collect(collector: FlowCollector<List<FilterSection>>): Unit {
        flow.collect(SearchResultsViewModelMap2Collector(collector))
    }
}
