/*
 * Search-scoped holder of the search results state that exposes no members of its own; Koin shares
 * one instance per search scope.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.SearchResultsStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
public class ObserveSearchResults(private val results: SearchResultsStateHolder) {
}
