/*
 * Edits go through the child scope's use cases. Their effects come back only through the observed
 * flows into mutableState. Expansion toggles and range typing or dragging change mutableState
 * directly. The scope is set up in init and released in onCleared. Actions that may move the list
 * are stored as pendingScroll. The next rebuilt state consumes that action once and may send
 * ScrollToItem.
 */
package com.velvaren.syvazo.feature.filters.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.domain.scope.ChildScope
import com.velvaren.syvazo.domain.scope.ScopeFactory
import com.velvaren.syvazo.domain.search.facade.FiltersUseCases
import com.velvaren.syvazo.domain.search.model.FetchFiltersStatus
import com.velvaren.syvazo.domain.search.scope.MigrateSearchScopeStrategy
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.feature.filters.components.range.FilterRangeFactory
import com.velvaren.syvazo.feature.filters.components.range.mapper.toDomain
import com.velvaren.syvazo.feature.filters.components.range.state.FilterRangeUiState
import com.velvaren.syvazo.feature.filters.components.selector.SelectorKey
import com.velvaren.syvazo.feature.filters.main.factory.FiltersStateFactory
import com.velvaren.syvazo.feature.filters.main.model.action.FiltersAction
import com.velvaren.syvazo.feature.filters.main.model.args.FiltersArgs
import com.velvaren.syvazo.feature.filters.main.model.event.FiltersEvent
import com.velvaren.syvazo.feature.filters.main.model.state.FilterSectionUiState
import com.velvaren.syvazo.feature.filters.main.model.state.FiltersUiState
import com.velvaren.syvazo.feature.filters.main.model.state.ItemToScrollUiState
import com.velvaren.syvazo.feature.filters.main.model.state.collapseMultiChoiceSubfilters
import com.velvaren.syvazo.feature.filters.main.model.state.updateRangeItem
import com.velvaren.syvazo.feature.filters.main.scroll.ScrollItemResolver
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

/**
 * The filters screen. Its filters live in a search scope of its own, a child of the listing's
 * scope: populated from it when the screen opens, migrated back only when the results are shown
 * (leaving discards the edits). Holds the sections built from the scope's filters, the sticky
 * section (applied filters, clear, results count), whether anything changed since the screen
 * opened, and sends the screen's one-off events (sheets to open, errors, scrolling, leaving).
 */
@KoinViewModel
internal class FiltersViewModel(
    private val args: FiltersArgs,
    private val factory: FiltersStateFactory,
    private val migrateStrategy: MigrateSearchScopeStrategy,
    private val rangeFactory: FilterRangeFactory,
    scopeFactory: ScopeFactory,
    private val scrollItemResolver: ScrollItemResolver,
) : ViewModel() {

    /**
     * Built in a property initializer, so it exists before init runs and before useCases is first
     * read.
     */
    private val scope: ChildScope<SearchScope> =
        scopeFactory.createChildScope(args.searchScopeId, args.parentScopeId, SearchScope::class)

    // Resolved from the child scope, so only after init has opened and populated it.
    private val useCases by scope.child.source.getLazyInstance(scope.childId, FiltersUseCases::class)

    /**
     * Holds the default state until the filters flow and the fetch first emit.
     */
    private val mutableState = MutableStateFlow(FiltersUiState())
    val uiState: StateFlow<FiltersUiState> = mutableState.asStateFlow()

    /**
     * A Channel with default capacity is a rendezvous channel: each send suspends until the
     * screen's collector takes the event. receiveAsFlow hands each event to one collector only.
     */
    private val events = Channel<FiltersEvent>()
    val eventFlow: Flow<FiltersEvent> = events.receiveAsFlow()

    /**
     * Written only by observeChanges. Until that flow emits it stays false, so Back leaves without
     * asking.
     */
    private var hasChanges = false

    // The action whose scroll target is resolved once the sections it changes are rebuilt.
    private var pendingScroll: FiltersAction? = null
    /**
     * The previous scroll target, given to the resolver. It is replaced only when the resolver
     * finds a new one.
     */
    private var lastScrollItem: ItemToScrollUiState? = null

    /**
     * openChild comes before populate, and both come before any collector reads useCases. Each
     * launchIn returns at once, so all four collectors and the fetch are started in this one pass.
     */
    init {
        scope.openChild()
        scope.populate(migrateStrategy)
        observeFilters()
        observeAnyApplied()
        observeChanges()
        loadFilters()
    }

    /**
     * Runs on the caller's thread and never suspends; its events leave through send.
     */
    fun dispatch(action: FiltersAction) {
        when (action) {
            // Reads hasChanges as last reported by observeChanges.
            FiltersAction.BackPressed ->
                send(if (hasChanges) FiltersEvent.ConfirmLeaveFilters else FiltersEvent.LeaveFilters)
            // Confirming the discard leaves without migrating, so the edits stay in the child
            // scope.
            FiltersAction.DiscardChangesClicked -> send(FiltersEvent.LeaveFilters)
            FiltersAction.ShowResultsClicked -> showResults()
            // Each scrollAfterUpdate branch records the action and then makes its change. The
            // scroll is resolved when the rebuilt state arrives.
            FiltersAction.AppliedValuesChanged -> scrollAfterUpdate(action) { useCases.refreshFilters.refresh() }
            is FiltersAction.RetryClicked -> scrollAfterUpdate(action) { useCases.retryFilterFetch.retry() }
            is FiltersAction.ClearClicked -> scrollAfterUpdate(action) { useCases.clearAllSections.clearAllSections() }
            is FiltersAction.AppliedFilterClicked -> scrollAfterUpdate(action) {
                // Removes one applied value, found by its section and item id.
                useCases.clearFilter.clearFilter(action.item.sectionId, action.item.id)
            }
            is FiltersAction.FilterToggled -> scrollAfterUpdate(action) {
                // For a nested filter, filterId is the nested one, not the row's own filter.
                useCases.toggleFilter.toggleFilter(action.section.sectionId, action.filterId)
            }
            is FiltersAction.RangeSubmitted -> scrollAfterUpdate(action) { submitRange(action.section) }
            is FiltersAction.ShowMoreClicked -> scrollAfterUpdate(action) {
                // Only opens a sheet, yet the action stays pending. The next state emission
                // resolves it, for example one caused by edits in that sheet.
                send(FiltersEvent.OpenChoiceSheet(scope.childId, action.sectionId))
            }
            is FiltersAction.InfoClicked -> send(FiltersEvent.OpenBottomSheetInfo(action.details))
            is FiltersAction.InfoSectionClicked ->
                useCases.getSectionInfo.getDetails(action.sectionId)?.let { send(FiltersEvent.OpenBottomSheetInfo(it)) }
            is FiltersAction.SelectorClicked -> openSelector(action.key)
            is FiltersAction.FilterExpandedStateToggled ->
                mutableState.collapseMultiChoiceSubfilters(action.sectionId, action.filterId)
            is FiltersAction.MinInputChanged ->
                mutableState.updateRangeItem(action.sectionId) { rangeFactory.updateMinInput(it, action.text) }
            is FiltersAction.MaxInputChanged ->
                mutableState.updateRangeItem(action.sectionId) { rangeFactory.updateMaxInput(it, action.text) }
            is FiltersAction.StartRangeDragged ->
                mutableState.updateRangeItem(action.sectionId) { rangeFactory.updateMinValue(it, action.value) }
            is FiltersAction.EndRangeDragged ->
                mutableState.updateRangeItem(action.sectionId) { rangeFactory.updateMaxValue(it, action.value) }
        }
    }

    /**
     * Back and discard never reach this, so only showing results carries edits to the listing.
     */
    private fun showResults() {
        // The listing's scope takes this screen's filters before the screen reports them.
        scope.migrate(migrateStrategy)
        send(FiltersEvent.ShowResultsForFilters)
    }

    /**
     * Both sheets get this screen's child scope id, so they edit these filters, not the listing's.
     */
    private fun openSelector(key: SelectorKey) {
        when (key) {
            is SelectorKey.Category -> send(FiltersEvent.OpenCategorySheet(scope.childId, key.sectionId))
            SelectorKey.Sort -> send(FiltersEvent.OpenSortOrdersSheet(scope.childId))
        }
    }

    /**
     * The snapped range is first written to the UI state and then applied. The row and the scope
     * therefore hold the same values.
     */
    private fun submitRange(section: FilterSectionUiState.RangeItem) {
        // The snapped values are shown as submitted.
        val snapped: FilterRangeUiState = rangeFactory.snapValues(section.range)
        mutableState.updateRangeItem(section.sectionId) { snapped }
        useCases.submitRange.applyRange(section.sectionId, snapped.toDomain())
    }

    /**
     * pendingScroll is set before the change, so a state emission caused by it finds the action. A
     * newer action replaces one not yet resolved, so only the latest is scrolled to.
     */
    private inline fun scrollAfterUpdate(action: FiltersAction, change: () -> Unit) {
        pendingScroll = action
        change()
    }

    private fun observeFilters() {
        // combine emits only after both flows have emitted once. filterNotNull keeps a null
        // filters value from rebuilding the sections.
        combine(
            useCases.observeFilters.observe().filterNotNull(),
            useCases.observeAllAppliedValues.observeValues(),
        ) { filters, values ->
            val previous = mutableState.value
            // The factory also gets the previous state and the current category path.
            val state = factory.createState(filters, previous, values.categoryPath)
            // The sticky section's applied filters are refreshed from the same values emission.
            state.copy(stickySection = factory.updateSticky(state.stickySection, values.appliedFilters))
        }.onEach { state ->
            mutableState.update { current -> state.copy(isLoading = current.isLoading) }
            // Runs after the new state is stored, so the resolver sees the rebuilt sections.
            resolvePendingScroll()
        }.launchIn(viewModelScope)
    }

    private fun observeAnyApplied() {
        // Sets only clearEnabled, leaving the rest of the sticky section as it is.
        useCases.observeAnyFilterApplied.observeAnyApplied()
            .onEach { anyApplied ->
                mutableState.update { it.copy(stickySection = it.stickySection.copy(clearEnabled = anyApplied)) }
            }
            .launchIn(viewModelScope)
    }

    private fun observeChanges() {
        useCases.observeFiltersChanged()
            .onEach { changed -> hasChanges = changed }
            .launchIn(viewModelScope)
    }

    private fun loadFilters() {
        // isLoading is true only while the status is Loading. The filters collector keeps the
        // current isLoading when it replaces the state, so the two collectors do not overwrite
        // each other.
        useCases.fetchFilters()
            .onEach { status ->
                mutableState.update { it.copy(isLoading = status is FetchFiltersStatus.Loading) }
                // Each failure emission sends its own error event, and the screen shows it as a
                // snackbar with retry.
                if (status is FetchFiltersStatus.Failure) send(FiltersEvent.ShowFilterError(status.error))
            }
            .launchIn(viewModelScope)
    }

    private fun resolvePendingScroll() {
        // The pending action is cleared even when no target is found, so an action scrolls at most
        // once.
        val action = pendingScroll ?: return
        pendingScroll = null
        val sections = mutableState.value.sections
        // Given the previous target, the action and the new sections, the resolver may return no
        // target, which ends here.
        val item = scrollItemResolver.resolve(lastScrollItem, action, sections) ?: return
        lastScrollItem = item
        // indexOfFirst gives -1 when no section has the key, and then nothing is sent. If the
        // third section matches, index is 2, giving ScrollToItem(2, offset).
        val index = sections.indexOfFirst { it.key == item.key }
        if (index >= 0) send(FiltersEvent.ScrollToItem(index, item.offset))
    }

    private fun send(event: FiltersEvent) {
        // Each event gets its own coroutine, so callers never wait for the rendezvous. Events
        // still pending are dropped when viewModelScope is cancelled.
        viewModelScope.launch { events.send(event) }
    }

    override fun onCleared() {
        // Ends the child scope that init opened.
        scope.closeChild()
        super.onCleared()
    }
}
