/*
 * Keeps the accumulated result pages for one SearchScope in a StateFlow, exposed read-only as
 * state. Callers either wipe it back to an empty SearchResultsPages or apply a transition function
 * to the current pages.
 */
package com.velvaren.syvazo.domain.search.state

import com.velvaren.syvazo.domain.search.model.SearchResultsPages
import com.velvaren.syvazo.domain.search.scope.SearchScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Holds accumulated result pages.
 */
@Scope(SearchScope::class)
@Scoped
class SearchResultsStateHolder {

    private val _state = MutableStateFlow(SearchResultsPages())

    val state: StateFlow<SearchResultsPages> = _state.asStateFlow()

    fun resetPages() {
        _state.update { SearchResultsPages() }
    }

    /**
     * update reruns transition if another writer changed the state in between, so transition may
     * be called more than once and must have no side effects.
     */
    fun updatePages(transition: (SearchResultsPages) -> SearchResultsPages) {
        _state.update { transition(it) }
    }
}
