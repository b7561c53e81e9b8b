/*
 * Unwraps each Filters value into its filterSections list and emits that list downstream, one
 * emission per upstream value, for SearchResultsViewModelMap2Flow.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.domain.search.model.FilterSection
import com.velvaren.syvazo.domain.search.model.Filters
import kotlinx.coroutines.flow.FlowCollector

class SearchResultsViewModelMap2Collector(val collector: FlowCollector<List<FilterSection>>) : FlowCollector<Filters> {
    override suspend fun emit(value: Filters): Unit = collector.emit(value.filterSections)
}
