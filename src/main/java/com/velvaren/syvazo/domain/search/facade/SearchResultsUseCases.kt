/*
 * Groups the five search-results use cases into one injectable holder. It adds no behavior and
 * only exposes each Koin-injected instance as a read-only property.
 */
package com.velvaren.syvazo.domain.search.facade

import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.usecase.FetchFirstSearchResultsPage
import com.velvaren.syvazo.domain.search.usecase.FetchNextSearchResultsPage
import com.velvaren.syvazo.domain.search.usecase.FetchSearchResults
import com.velvaren.syvazo.domain.search.usecase.ObserveSearchResults
import com.velvaren.syvazo.domain.search.usecase.RetrySearchResultsFetch
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Scoped to SearchScope, so every consumer in one open search scope shares a single instance.
 */
@Scope(SearchScope::class)
@Scoped
class SearchResultsUseCases(
    val fetchFirstSearchResultsPage: FetchFirstSearchResultsPage,
    val fetchNextSearchResultsPage: FetchNextSearchResultsPage,
    val fetchSearchResults: FetchSearchResults,
    val observeSearchResults: ObserveSearchResults,
    val retrySearchResultsFetch: RetrySearchResultsFetch,
)
