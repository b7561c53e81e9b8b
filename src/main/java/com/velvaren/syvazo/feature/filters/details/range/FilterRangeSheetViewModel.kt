/*
 * Drives a sheet for editing one range filter section inside its own child search scope. On
 * creation it opens the child scope and populates it using the migrate strategy, then observes the
 * section and the results count, folding both into one MutableStateFlow. Actions routed through
 * onAction edit the range locally through the range factory, or they submit, clear or close.
 * Submitting and clearing write through the scope's use cases and then request a fresh count.
 * Showing results migrates the child scope before emitting a close event, while plain closing
 * emits its event without migrating.
 */
package com.velvaren.syvazo.feature.filters.details.range

import com.velvaren.syvazo.domain.search.model.FilterSection
import kotlinx.coroutines.flow.mapNotNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.domain.scope.ScopeFactory
import com.velvaren.syvazo.domain.search.facade.FilterRangeUseCases
import com.velvaren.syvazo.domain.search.model.SectionDetails
import com.velvaren.syvazo.domain.search.scope.MigrateSearchScopeStrategy
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.feature.filters.components.range.FilterRangeFactory
import com.velvaren.syvazo.feature.filters.components.range.mapper.toDomain
import com.velvaren.syvazo.feature.filters.details.range.factory.FilterRangeSheetFactory
import com.velvaren.syvazo.feature.filters.details.range.model.FilterRangeArgs
import com.velvaren.syvazo.feature.filters.details.range.model.FilterRangeSheetAction
import com.velvaren.syvazo.feature.filters.details.range.model.FilterRangeSheetEvent
import com.velvaren.syvazo.feature.filters.details.range.state.FilterRangeSheetUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel
import timber.log.Timber

@KoinViewModel
class FilterRangeSheetViewModel(
    private val args: FilterRangeArgs,
    private val factory: FilterRangeSheetFactory,
    private val rangeFactory: FilterRangeFactory,
    private val migrateStrategy: MigrateSearchScopeStrategy,
    scopeFactory: ScopeFactory,
) : ViewModel() {
    /**
     * The child scope is created under args.parentScopeId with args.searchScopeId as its id.
     * onCleared closes it, and showResults migrates it.
     */
    private val childScope = scopeFactory.createChildScope(
        id = args.searchScopeId,
        parentId = args.parentScopeId,
        qualifier = SearchScope::class,
    )
    /**
     * Resolved lazily by childId, so the first lookup happens inside observeFilter during init,
     * after startScope has already opened and populated the child.
     */
    val useCases by childScope.child.source.getLazyInstance(childScope.childId, FilterRangeUseCases::class)
    private val mutableState = MutableStateFlow(FilterRangeSheetUiState.getEmpty())
    /**
     * Started eagerly with the current value, so uiState.value always reflects mutableState, and
     * submitRange can read it synchronously.
     */
    val uiState = mutableState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = mutableState.value,
    )
    /**
     * Created without a capacity, so send suspends until a collector takes the event.
     * receiveAsFlow hands each event to a single collector.
     */
    private val events = Channel<FilterRangeSheetEvent>()
    val eventFlow = events.receiveAsFlow()
    /**
     * Stays null until the first successful count, so a failure before then leaves the displayed
     * count unchanged.
     */
    private var lastResultsCount: Int? = null

    /**
     * startScope must run before the observers, because they are the first to touch useCases and
     * depend on the opened, populated child.
     */
    init {
        startScope()
        observeFilter()
        observeResultsCount()
    }

    /**
     * The child scope is closed before the ViewModel's own teardown.
     */
    override fun onCleared() {
        childScope.closeChild()
        super.onCleared()
    }

    fun onAction(action: FilterRangeSheetAction) {
        when (action) {
            is FilterRangeSheetAction.MinInputChange -> onMinInputChange(action)
            is FilterRangeSheetAction.MaxInputChange -> onMaxInputChange(action)
            is FilterRangeSheetAction.StartRangeDrag -> onStartRangeDrag(action)
            is FilterRangeSheetAction.EndRangeDrag -> onEndRangeDrag(action)
            is FilterRangeSheetAction.RangeSubmit -> submitRange()
            is FilterRangeSheetAction.ClearClick -> onClearClick()
            is FilterRangeSheetAction.ShowResultsClick -> showResults()
            is FilterRangeSheetAction.CloseClick -> closeWithoutResult()
        }
    }

    fun sendEvent(event: FilterRangeSheetEvent) {
        // Sending is launched in viewModelScope so that callers never suspend, even while no
        // collector is attached yet.
        viewModelScope.launch { events.send(event) }
    }

    private fun onResultsCountResult(
        result: Result<Int>,
    ) {
        // For example, a success of 12 followed by a failure logs the error and re-applies 12.
        result.fold(
            onSuccess = { setResultsCount(resultsCount = it) },
            onFailure = { loadingError ->
                Timber.e(loadingError, "An error occurred while loading results count.")
                // Fall back to the last known count so the button keeps showing a value
                lastResultsCount?.let { setResultsCount(it) }
            },
        )
    }

    private fun startScope() {
        childScope.openChild()
        childScope.populate(migrateStrategy)
    }

    fun observeFilter() {
        // Emissions whose section is not a RangeSection are dropped, so the state keeps its
        // previous value rather than being rebuilt.
        useCases.observeRangeSection(args.sectionId)
            .mapNotNull { details ->
                (details.section as? FilterSection.RangeSection)?.let { SectionDetails(it, details.results) }
            }
            .onEach(::updateState)
            .launchIn(viewModelScope)
    }

    private fun observeResultsCount() {
        useCases.observeSearchResultsCount()
            .onEach(::onResultsCountResult)
            .launchIn(viewModelScope)
    }

    private fun onClearClick() {
        // Filters are cleared in the scope first, and then the sticky state is reset and a new
        // count is requested.
        useCases.clearSectionFilters.clearSectionFilters(args.sectionId)
        resetFilter()
    }

    private fun resetFilter() {
        resetState()
        // The requested count does not come back here. It arrives asynchronously through the flow
        // collected in observeResultsCount.
        useCases.requestSearchResultsCount.request()
    }

    fun updateState(details: SectionDetails<FilterSection.RangeSection>) {
        // The previous state is ignored: every emission rebuilds the whole state from the details
        // alone.
        mutableState.update { factory.createState(details) }
    }

    private fun onMinInputChange(action: FilterRangeSheetAction.MinInputChange) {
        // Input and drag handlers only change the local range from the current one. Nothing
        // reaches the use cases until RangeSubmit.
        mutableState.updateRangeState { rangeFactory.updateMinInput(old = this, rawInput = action.text) }
    }

    private fun onMaxInputChange(action: FilterRangeSheetAction.MaxInputChange) {
        mutableState.updateRangeState { rangeFactory.updateMaxInput(old = this, rawInput = action.text) }
    }

    private fun onStartRangeDrag(action: FilterRangeSheetAction.StartRangeDrag) {
        mutableState.updateRangeState { rangeFactory.updateMinValue(old = this, newStart = action.value) }
    }

    private fun onEndRangeDrag(action: FilterRangeSheetAction.EndRangeDrag) {
        mutableState.updateRangeState { rangeFactory.updateMaxValue(old = this, newEnd = action.value) }
    }

    private fun submitRange() {
        val state = uiState.value
        // The range is snapped once and stored locally, so the sheet shows exactly the values that
        // are applied. The section id comes from the state, not from args.
        val sanitizedRange = rangeFactory.snapValues(old = state.range)
        mutableState.updateRangeState { sanitizedRange }
        useCases.submitRange.applyRange(sectionId = state.sectionId, range = sanitizedRange.toDomain())
        resetFilter()
    }

    private fun resetState() {
        mutableState.update { factory.resetSticky(it) }
    }

    private fun setResultsCount(resultsCount: Int) {
        // The count is remembered before it is applied, so a later loading failure can fall back
        // to it.
        lastResultsCount = resultsCount
        mutableState.update { factory.withResultCount(it, resultsCount) }
    }

    private fun showResults() {
        // Migration happens before the close event is queued, so the scope's changes are already
        // carried over when the sheet closes.
        childScope.migrate(migrateStrategy)
        sendEvent(FilterRangeSheetEvent.CloseForRange)
    }

    private fun closeWithoutResult() {
        sendEvent(FilterRangeSheetEvent.CloseWithoutResult)
    }
}
