/*
 * Joins FiltersViewModel to Compose. It reads the view model's state while the lifecycle is active
 * and handles its one-off events in one LaunchedEffect, passing them to host callbacks or handling
 * them locally. Every gesture becomes a FiltersAction. Actions that may move the list also carry
 * the items on screen, read through VisibleItemsProvider when the tap happens. A Box stacks the
 * list column, the loader and the snackbar host.
 */
package com.velvaren.syvazo.feature.filters.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.scope.ScopeId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.scroll.rememberLazyListScrollInteraction
import com.velvaren.syvazo.feature.filters.components.snackbar.FilterSnackbar
import com.velvaren.syvazo.feature.filters.components.sticky.FiltersStickySection
import com.velvaren.syvazo.feature.filters.main.model.action.FiltersAction
import com.velvaren.syvazo.feature.filters.main.model.event.FiltersEvent
import com.velvaren.syvazo.feature.filters.main.scroll.VisibleItemsProvider
import com.velvaren.syvazo.feature.filters.main.values.FiltersResources
import com.velvaren.syvazo.ui.compose.loader.OverlayLoader
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * The filters screen: the sections of [FiltersViewModel]'s state ([FiltersSections]) above the
 * sticky section with the applied filters and the clear and results buttons. Taps go to the view model as actions, with the rows on screen as the
 * scroll candidates; its events open the host's sheets, leave or report the results, or show here
 * (an error snackbar whose action retries, a scroll to the changed row). The loader shows while
 * the filters are fetched and there is nothing to list.
 */
@Composable
internal fun FiltersScreen(
    model: FiltersViewModel = koinViewModel(),
    onShowResultsForFilters: () -> Unit,
    showExitConfirmationDialog: () -> Unit,
    closeWithoutResults: () -> Unit,
    onOpenCategorySheet: (ScopeId, FilterSectionId) -> Unit,
    onOpenChoiceSheet: (ScopeId, FilterSectionId) -> Unit,
    onOpenSortOrdersSheet: (ScopeId) -> Unit,
    onOpenBottomSheetDetails: (BottomSheetDetails) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. Each new
    // FiltersUiState recomposes this function.
    val state by model.uiState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    // Keyed on listState, so the provider is rebuilt only if a different list state object
    // appears. It reads which rows are on screen from that state.
    val visibleItems = remember(listState) { VisibleItemsProvider(listState) }
    // Remembered so that a snackbar being shown survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Used only to resolve the error snackbar's texts.
    val context = LocalContext.current

    // Keyed on the flow instance, so the collector starts once and is cancelled when the screen
    // leaves composition. Events that the view model sends in the meantime wait in its channel
    // until the collector runs again.
    LaunchedEffect(model.eventFlow) {
        // Events are handled one at a time, so a suspending branch holds back later events until
        // it ends. animateScrollToItem does this. The snackbar branch launches a child coroutine
        // instead, so waiting for a dismissal does not block navigation.
        model.eventFlow.collect { event ->
            when (event) {
                is FiltersEvent.OpenCategorySheet -> onOpenCategorySheet(event.parentScopeId, event.sectionId)
                is FiltersEvent.OpenChoiceSheet -> onOpenChoiceSheet(event.parentScopeId, event.sectionId)
                is FiltersEvent.OpenSortOrdersSheet -> onOpenSortOrdersSheet(event.parentScopeId)
                is FiltersEvent.OpenBottomSheetInfo -> onOpenBottomSheetDetails(event.details)
                is FiltersEvent.ScrollToItem -> listState.animateScrollToItem(event.index, event.offset)
                is FiltersEvent.ShowFilterError -> launch {
                    // The with block brings toSnackbarMessage into scope; it builds the text and
                    // action label from the error.
                    val message = with(FiltersResources.Texts) { event.error.toSnackbarMessage(context) }
                    // showSnackbar suspends until the snackbar is dismissed or its action is
                    // tapped. SnackbarHostState shows one snackbar at a time, so a second error
                    // waits for the first.
                    val result = snackbarHostState.showSnackbar(message.text, message.actionLabel)
                    if (result == SnackbarResult.ActionPerformed) {
                        // The visible rows are read at the moment of the retry tap, not when the
                        // error arrived.
                        model.dispatch(FiltersAction.RetryClicked(visibleItems.visibleItems))
                    }
                }
                // The view model sends LeaveFilters directly when nothing changed, or after the
                // user confirms discarding changes.
                FiltersEvent.LeaveFilters -> closeWithoutResults()
                FiltersEvent.ShowResultsForFilters -> onShowResultsForFilters()
                // The view model sends this only while it has changes, so the host asks before
                // leaving.
                FiltersEvent.ConfirmLeaveFilters -> showExitConfirmationDialog()
            }
        }
    }

    // Children stack in order: the column first, then the loader, then the snackbar host on top.
    Box(Modifier.fillMaxSize().background(VelvarenTheme.colors.background)) {
        Column(Modifier.fillMaxSize()) {
            // A lambda rather than a value, so each tap passes the rows visible when it happens,
            // not those at composition time.
            val candidates = { visibleItems.visibleItems }
            // weight(1f) gives the list all the height the sticky section leaves. Single and multi
            // choice taps both send FilterToggled with the row's own filter id. A nested tap sends
            // the parent row with the nested filter's id. Range typing and dragging only change
            // local state; RangeSubmitted is what applies the range.
            FiltersSections(
                modifier = Modifier.weight(1f),
                sections = state.sections,
                scrollState = listState,
                scrollInteraction = rememberLazyListScrollInteraction(listState),
                onInfoClick = { model.dispatch(FiltersAction.InfoClicked(it)) },
                onSingleChoiceClick = { model.dispatch(FiltersAction.FilterToggled(it, it.filter.id, candidates())) },
                onMultiChoiceClick = { model.dispatch(FiltersAction.FilterToggled(it, it.filter.id, candidates())) },
                onNestedFilterClick = { item, nested -> model.dispatch(FiltersAction.FilterToggled(item, nested.id, candidates())) },
                onChevronClick = { model.dispatch(FiltersAction.FilterExpandedStateToggled(it.sectionId, it.filter.id)) },
                onMoreClick = { model.dispatch(FiltersAction.ShowMoreClicked(it.sectionId, candidates())) },
                onMinInputChange = { item, text -> model.dispatch(FiltersAction.MinInputChanged(item.sectionId, text)) },
                onMaxInputChange = { item, text -> model.dispatch(FiltersAction.MaxInputChanged(item.sectionId, text)) },
                onSliderStartChange = { item, value -> model.dispatch(FiltersAction.StartRangeDragged(item.sectionId, value)) },
                onSliderEndChange = { item, value -> model.dispatch(FiltersAction.EndRangeDragged(item.sectionId, value)) },
                onRangeSubmit = { model.dispatch(FiltersAction.RangeSubmitted(it, candidates())) },
                onSelectorClick = { model.dispatch(FiltersAction.SelectorClicked(it.type)) },
            )
            // Apply sends ShowResultsClicked, which moves the filters to the listing's scope
            // before the results event comes back. Clear and applied-filter taps read the visible
            // rows directly at tap time.
            FiltersStickySection(
                state = state.stickySection,
                onApplyClick = { model.dispatch(FiltersAction.ShowResultsClicked) },
                onClearClick = { model.dispatch(FiltersAction.ClearClicked(visibleItems.visibleItems)) },
                onFilterClick = { model.dispatch(FiltersAction.AppliedFilterClicked(it, visibleItems.visibleItems)) },
            )
        }
        // The loader covers an empty list only: filters taken over from the listing stay readable.
        if (state.isLoading && state.sections.isEmpty()) OverlayLoader(Modifier.fillMaxSize())
        // Drawn last, so a snackbar shows above the loader.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter)) { FilterSnackbar(data = it) }
    }
}
