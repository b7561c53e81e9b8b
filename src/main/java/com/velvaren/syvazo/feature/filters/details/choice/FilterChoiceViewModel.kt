/*
 * Drives a filter-choice details screen by opening a child search scope, sending user actions to
 * filter use cases and folding their results back into one UI state flow. Three flows started in
 * init write into mutableUiState through the factory: the section's choices, searched again on
 * each distinct query; the section's applied filters; and the search results count. After a filter
 * change the sticky section is reset and a new count is requested, unless the args source skips
 * counting. Navigation is sent as one-shot events on a channel, and the child scope is closed in
 * onCleared.
 */
package com.velvaren.syvazo.feature.filters.details.choice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.domain.scope.ChildScope
import com.velvaren.syvazo.domain.scope.ScopeFactory
import com.velvaren.syvazo.domain.search.facade.FilterChoiceUseCases
import com.velvaren.syvazo.domain.search.model.AppliedFilter as AppliedFilterItem
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.SearchChoiceFilters
import com.velvaren.syvazo.domain.search.scope.MigrateSearchScopeStrategy
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.feature.filters.details.choice.factory.ChoiceDetailsFactory
import com.velvaren.syvazo.feature.filters.details.choice.model.FilterChoiceAction
import com.velvaren.syvazo.feature.filters.details.choice.model.FilterChoiceAction.AppliedFilterClick
import com.velvaren.syvazo.feature.filters.details.choice.model.FilterChoiceAction.ClearClick
import com.velvaren.syvazo.feature.filters.details.choice.model.FilterChoiceAction.CloseClick
import com.velvaren.syvazo.feature.filters.details.choice.model.FilterChoiceAction.FilterClick
import com.velvaren.syvazo.feature.filters.details.choice.model.FilterChoiceAction.FilterExpandedStateToggle
import com.velvaren.syvazo.feature.filters.details.choice.model.FilterChoiceAction.InfoClick
import com.velvaren.syvazo.feature.filters.details.choice.model.FilterChoiceAction.QueryChange
import com.velvaren.syvazo.feature.filters.details.choice.model.FilterChoiceAction.ShowResultsClick
import com.velvaren.syvazo.feature.filters.details.choice.model.FilterChoiceArgs
import com.velvaren.syvazo.feature.filters.details.choice.model.FilterChoiceEvent
import com.velvaren.syvazo.feature.filters.details.choice.state.FilterChoiceUiState
import com.velvaren.syvazo.feature.filters.details.choice.state.updateMatchingSubfilters
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel
import timber.log.Timber

@KoinViewModel
class FilterChoiceViewModel(
    private val args: FilterChoiceArgs,
    private val factory: ChoiceDetailsFactory,
    private val migrateStrategy: MigrateSearchScopeStrategy,
    private val scopeFactory: ScopeFactory
) : ViewModel() {

    /**
     * Child scope built from the ids in args; init opens and populates it, and onCleared closes
     * it.
     */
    private val searchScope: ChildScope<SearchScope> = scopeFactory.createChildScope(
        args.getSearchScopeId(), args.getParentScopeId(), SearchScope::class
    )

    // Resolved lazily from the child search scope
    private val useCases: FilterChoiceUseCases by searchScope.child.let { scope ->
        scope.source.getLazyInstance(scope.id, FilterChoiceUseCases::class)
    }

    /**
     * All writes go through update, so the three collectors and the UI actions can change
     * different parts of the state without losing one another's changes.
     */
    private val mutableUiState = MutableStateFlow(FilterChoiceUiState())
    /**
     * Last successful count, kept so a failed count request can apply it again; it stays null
     * until the first success.
     */
    private var resultsCount: Int? = null

    /**
     * Read-only view of the state, started eagerly in viewModelScope with the current value as its
     * initial value.
     */
    val uiState = mutableUiState
        .stateIn(viewModelScope, SharingStarted.Eagerly, mutableUiState.value)

    /**
     * Each event is received by a single collector of events, and send suspends until a collector
     * takes it.
     */
    private val eventChannel = Channel<FilterChoiceEvent>()

    val events = eventChannel.receiveAsFlow()

    /**
     * initScope runs first, so the scope is opened and populated before the lazy useCases is first
     * read by the observers.
     */
    init {
        initScope()
        observeFilters()
        observeAppliedFilters()
        observeResultsCount()
    }

    private fun initScope() {
        searchScope.openChild()
        searchScope.populate(migrateStrategy)
    }

    private fun onFiltersRetrieved(filters: SearchChoiceFilters) {
        mutableUiState.update { uiState ->
            factory.createUiState(filters, uiState)
        }
    }
    /**
     * Only a changed query starts a new search, and flatMapLatest cancels the older one: typing
     * "ab" after "a" drops the search for "a".
     */
    private fun observeFilters() {
        mutableUiState
            .map { it.query }
            .distinctUntilChanged()
            .flatMapLatest { input ->
                useCases.searchChoiceSection(
                    sectionId = args.getSectionId(),
                    searchQuery = input
                )
            }
            .onEach(::onFiltersRetrieved)
            .launchIn(viewModelScope)
    }

    /**
     * The factory rebuilds the sticky section from the applied filters, using the original filters
     * count already held in the state.
     */
    private fun onAppliedFiltersRetrieved(filters: List<AppliedFilterItem>) {
        mutableUiState.update { uiState ->
            uiState.copy(
                stickySection = factory.updateStickySection(uiState.stickySection, filters, uiState.originalFiltersCount)
            )
        }
    }

    private fun observeAppliedFilters() {
        useCases.observeSectionAppliedFilters(args.getSectionId())
            .onEach(::onAppliedFiltersRetrieved)
            .launchIn(viewModelScope)
    }

    /**
     * A failed count leaves the last count in place by applying it again; before any success, a
     * failure only logs.
     */
    private fun onResultsCountResult(result: Result<Int>) {
        result.onSuccess { count ->
            setResultsCount(count)
        }.onFailure { error ->
            Timber.e(error, "An error occurred while loading results count.")
            resultsCount?.let { count -> setResultsCount(count) }
        }
    }

    private fun observeResultsCount() {
        useCases.observeSearchResultsCount()
            .onEach(::onResultsCountResult)
            .launchIn(viewModelScope)
    }

    /**
     * The filter is toggled in the section id held by the UI state, not the one in args, and then
     * a new count is requested.
     */
    fun selectFilter(filterId: FilterId) {
        useCases.toggleFilter.toggleFilter(uiState.value.sectionId, filterId)
        notifyFiltersChanged()
    }

    fun toggleFilterExpanded(id: FilterId) {
        mutableUiState.updateMatchingSubfilters(id)
    }

    /**
     * The field is stored before the state update so the failure path in onResultsCountResult can
     * reuse it.
     */
    fun setResultsCount(count: Int) {
        resultsCount = count
        mutableUiState.update { uiState ->
            factory.setStickyCount(uiState, count)
        }
    }

    /**
     * A null input becomes an empty query, which starts a new search only if the query was not
     * already empty.
     */
    fun changeQuery(action: QueryChange) {
        mutableUiState.update { uiState ->
            uiState.copy(query = action.input.orEmpty())
        }
    }

    /**
     * The scope is migrated before the close event is sent, so the filters are handed over when
     * the screen closes.
     */
    fun showResults() {
        searchScope.migrate(migrateStrategy)
        sendEvent(FilterChoiceEvent.CloseForFilters)
    }

    /**
     * Launched in viewModelScope so callers need not suspend while the channel waits for a
     * collector.
     */
    fun sendEvent(event: FilterChoiceEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    fun updateUiState() {
        mutableUiState.update { uiState ->
            factory.resetStickySection(uiState)
        }
    }

    /**
     * When the source skips counting, nothing happens here; otherwise the sticky section is reset
     * and the new count arrives later through observeResultsCount.
     */
    fun notifyFiltersChanged() {
        if (!args.source.skipsResultsCount) {
            updateUiState()
            useCases.requestSearchResultsCount.request()
        }
    }

    fun handleAction(action: FilterChoiceAction) {
        when(action) {
            is FilterClick -> selectFilter(action.filterId)
            is AppliedFilterClick -> removeAppliedFilter(action)
            is ClearClick -> clearFilters()
            is QueryChange -> changeQuery(action)
            is FilterExpandedStateToggle -> toggleFilterExpanded(action.filterId)
            is ShowResultsClick -> showResults()
            is InfoClick -> showInfo()
            is CloseClick -> closeWithoutResult()
        }
    }

    private fun clearFilters() {
        useCases.clearSectionFilters.clearSectionFilters(args.getSectionId())
        notifyFiltersChanged()
    }

    private fun closeWithoutResult() {
        sendEvent(FilterChoiceEvent.CloseWithoutResult)
    }

    private fun showInfo() {
        sendEvent(FilterChoiceEvent.CloseForInfo(args.getSectionId()))
    }

    private fun removeAppliedFilter(action: AppliedFilterClick) {
        useCases.clearFilter.clearFilter(args.getSectionId(), action.filterId)
        notifyFiltersChanged()
    }

    /**
     * The child scope is closed before the ViewModel finishes clearing.
     */
    override fun onCleared() {
        searchScope.closeChild()
        super.onCleared()
    }
}
