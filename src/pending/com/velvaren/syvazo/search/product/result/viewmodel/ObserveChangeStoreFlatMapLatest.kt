/*
 * Observes filters for the given SearchParams through the view model's filters use case and emits
 * every result, paired with those params, into the supplied collector.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.model.SearchParams

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ObserveChangeStoreFlatMapLatest(
    private val viewModel: SearchResultsViewModel,
) : suspend (FlowCollector<Pair<SearchParams, Result<Filters>>>, SearchParams) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<SearchParams, Result<Filters>>>, params: SearchParams) {
        // The params are attached to each result here, so the receiver can match filters to the
        // search that produced them.
        val flow = viewModel.searchUseCases.filtersUseCase().observe(params).ObserveChangeStoreMap(params)
        // emitAll suspends until the observed flow completes or this coroutine is cancelled.
        collector.emitAll(flow)
    }
}
