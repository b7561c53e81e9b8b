/*
 * A search-scoped holder for the search results state and the fetch trigger; Koin supplies one
 * shared instance per SearchScope. It declares no members of its own.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.SearchResultsStateHolder
import com.velvaren.syvazo.domain.search.trigger.FetchSearchResultsTrigger
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class RetrySearchResultsFetch(
    private val results: SearchResultsStateHolder,
    private val trigger: FetchSearchResultsTrigger,
)
