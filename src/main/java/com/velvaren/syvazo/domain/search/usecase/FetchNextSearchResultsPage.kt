/*
 * Gives each search scope one instance, created through Koin, that holds the shared results state
 * holder and the results page trigger.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.SearchResultsStateHolder
import com.velvaren.syvazo.domain.search.trigger.FetchSearchResultsTrigger
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class FetchNextSearchResultsPage(
    private val results: SearchResultsStateHolder,
    private val trigger: FetchSearchResultsTrigger,
)
