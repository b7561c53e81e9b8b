package com.velvaren.syvazo.autocomplete.viewmodel

import androidx.lifecycle.ViewModel
import com.velvaren.syvazo.domain.navigation.ClickEvent
import com.velvaren.syvazo.domain.productsearch.SearchableDestination
import com.velvaren.syvazo.search.product.entry.view.state.ToolbarSearchUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The activity's search field toolbar, shared by the panel and the search screen in front: the
 * query shown in the field and the screen's suggestions state, and what the panel reports (typed
 * text, submitted queries, limited-search submits, clicks of its back button).
 */
class AutoCompleteToolbarViewModel : ViewModel() {

    private val queryState = MutableStateFlow("")
    private val toolbarState = MutableStateFlow(ToolbarSearchUiState.empty())
    private val clicks = MutableSharedFlow<ClickEvent>(extraBufferCapacity = EVENTS_BUFFER)
    private val backRequests = MutableSharedFlow<Unit>(extraBufferCapacity = EVENTS_BUFFER)
    private val limitedQueries = MutableSharedFlow<LimitedSearchQueryChangeEvent>(extraBufferCapacity = EVENTS_BUFFER)
    private val changes = MutableSharedFlow<String>(extraBufferCapacity = EVENTS_BUFFER)
    private val submits = MutableSharedFlow<String>(extraBufferCapacity = EVENTS_BUFFER)

    val query: StateFlow<String> = queryState.asStateFlow()
    val state: StateFlow<ToolbarSearchUiState> = toolbarState.asStateFlow()
    val toolbarClicks: Flow<ClickEvent> = clicks
    val closeRequests: Flow<Unit> = backRequests
    val limitedSearchQueryChanges: Flow<LimitedSearchQueryChangeEvent> = limitedQueries
    val queryChanges: Flow<String> = changes
    val querySubmits: Flow<String> = submits

    /** Shows [query] in the field without reporting it as typed. */
    fun setQuery(query: String) {
        queryState.value = query
    }

    fun setState(state: ToolbarSearchUiState) {
        toolbarState.value = state
    }

    /** The field's text changed: reported only when it differs from the query shown. */
    fun onQueryChanged(query: String) {
        if (query == queryState.value) return
        queryState.value = query
        changes.tryEmit(query)
    }

    /** The field's search key: a limited search (when [scope] is given) or a plain one. */
    fun onQuerySubmitted(query: String, scope: SearchableDestination?) {
        if (scope != null) limitedQueries.tryEmit(LimitedSearchQueryChangeEvent(query, scope)) else submits.tryEmit(query)
    }

    fun onBackClicked() {
        clicks.tryEmit(ClickEvent())
    }

    /** The screen in front took the toolbar's click: the panel goes back. */
    fun onToolbarClicked() {
        backRequests.tryEmit(Unit)
    }

    private companion object {
        const val EVENTS_BUFFER = 16
    }
}
