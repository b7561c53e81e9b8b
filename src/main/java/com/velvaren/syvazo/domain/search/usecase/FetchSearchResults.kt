/*
 * Collects page requests from the results trigger and queries the repository with the current
 * search params and the request's offset. Each answer is folded into the shared results state: a
 * first page replaces the stored pages, and a next page is appended to them. flatMapLatest drops
 * an unfinished load when a newer request arrives. Failures are written into the state rather than
 * emitted, so collectors of invoke receive only successful results.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.productsearch.SearchProductsResult
import com.velvaren.syvazo.domain.search.model.SearchProductsParams
import com.velvaren.syvazo.domain.search.model.SearchResultsPageRequest
import com.velvaren.syvazo.domain.search.repository.SearchRepository
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import com.velvaren.syvazo.domain.search.state.SearchResultsStateHolder
import com.velvaren.syvazo.domain.search.trigger.FetchSearchResultsTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class FetchSearchResults(
    private val repository: SearchRepository,
    private val results: SearchResultsStateHolder,
    private val searchParams: SearchParamsStateHolder,
    private val trigger: FetchSearchResultsTrigger,
) {
    /**
     * The loading mark is applied for every request, before that request's load flow starts.
     */
    operator fun invoke(): Flow<SearchProductsResult> =
        trigger.triggerFlow
            .flatMapLatest { request ->
                // Mark the pages as loading before each new request
                results.updatePages { it.withLoading() }
                loadPage(request)
            }

    private fun loadPage(request: SearchResultsPageRequest): Flow<SearchProductsResult> =
        flow {
            // The search params are read when the load runs, not when the request was made.
            val params: SearchProductsParams = SearchProductsParams(searchParams.params, request.offset)

            val result = repository.searchProducts(params)

            when (request) {
                is SearchResultsPageRequest.FirstPage -> {
                    results.updatePages { pages ->
                        pages.withSinglePage(result)
                    }
                }

                is SearchResultsPageRequest.NextPage -> {
                    results.updatePages { pages ->
                        pages.withAppendedPage(result)
                    }
                }
            }

            // The state is updated before the result is emitted, so collectors see a state that
            // already holds this page.
            emit(result)
        }
            .catch {
                // The failure is recorded and the load flow ends without emitting. The trigger
                // collection keeps running, so later requests still load.
                results.updatePages { pages ->
                    pages.withFailure(it)
                }
            }
}
