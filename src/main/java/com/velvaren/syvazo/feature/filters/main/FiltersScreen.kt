package com.velvaren.syvazo.feature.filters.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.scope.ScopeId
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.choice.content.middle.FilterContent
import com.velvaren.syvazo.feature.filters.components.choice.multi.FilterExpandableMultiChoiceItem
import com.velvaren.syvazo.feature.filters.components.choice.multi.FilterMultiChoiceItem
import com.velvaren.syvazo.feature.filters.components.choice.single.FilterSingleChoiceItem
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState
import com.velvaren.syvazo.feature.filters.components.header.FilterHeader
import com.velvaren.syvazo.feature.filters.components.selector.FiltersSelector
import com.velvaren.syvazo.feature.filters.components.snackbar.FilterSnackbar
import com.velvaren.syvazo.feature.filters.components.sticky.FiltersStickySection
import com.velvaren.syvazo.feature.filters.main.model.action.FiltersAction
import com.velvaren.syvazo.feature.filters.main.model.event.FiltersEvent
import com.velvaren.syvazo.feature.filters.main.model.state.FilterSectionUiState
import com.velvaren.syvazo.feature.filters.main.scroll.VisibleItemsProvider
import com.velvaren.syvazo.feature.filters.main.values.FiltersDefaults
import com.velvaren.syvazo.feature.filters.main.values.FiltersResources
import com.velvaren.syvazo.ui.compose.loader.OverlayLoader
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * The filters screen: the sections of [FiltersViewModel]'s state (headers, selectors, choice rows,
 * ranges, "more" buttons, dividers) above the sticky section with the applied filters and the
 * clear and results buttons. Taps go to the view model as actions, with the rows on screen as the
 * scroll candidates; its events open the host's sheets, leave or report the results, or show here
 * (an error snackbar whose action retries, a scroll to the changed row). The loader shows while
 * there is nothing to list.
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
    val state by model.uiState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val visibleItems = remember(listState) { VisibleItemsProvider(listState) }
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    LaunchedEffect(model.eventFlow) {
        model.eventFlow.collect { event ->
            when (event) {
                is FiltersEvent.OpenCategorySheet -> onOpenCategorySheet(event.parentScopeId, event.sectionId)
                is FiltersEvent.OpenChoiceSheet -> onOpenChoiceSheet(event.parentScopeId, event.sectionId)
                is FiltersEvent.OpenSortOrdersSheet -> onOpenSortOrdersSheet(event.parentScopeId)
                is FiltersEvent.OpenBottomSheetInfo -> onOpenBottomSheetDetails(event.details)
                is FiltersEvent.ScrollToItem -> listState.animateScrollToItem(event.index, event.offset)
                is FiltersEvent.ShowFilterError -> launch {
                    val message = with(FiltersResources.Texts) { event.error.toSnackbarMessage(context) }
                    val result = snackbarHostState.showSnackbar(message.text, message.actionLabel)
                    if (result == SnackbarResult.ActionPerformed) {
                        model.dispatch(FiltersAction.RetryClicked(visibleItems.visibleItems))
                    }
                }
                FiltersEvent.LeaveFilters -> closeWithoutResults()
                FiltersEvent.ShowResultsForFilters -> onShowResultsForFilters()
                FiltersEvent.ConfirmLeaveFilters -> showExitConfirmationDialog()
            }
        }
    }

    Box(Modifier.fillMaxSize().background(VelvarenTheme.colors.background)) {
        Column(Modifier.fillMaxSize()) {
            LazyColumn(Modifier.weight(1f), state = listState) {
                items(state.sections, key = { it.key }, contentType = { it.contentType.name }) { item ->
                    FilterSection(item, model::dispatch) { visibleItems.visibleItems }
                }
            }
            FiltersStickySection(
                state = state.stickySection,
                onApplyClick = { model.dispatch(FiltersAction.ShowResultsClicked) },
                onClearClick = { model.dispatch(FiltersAction.ClearClicked(visibleItems.visibleItems)) },
                onFilterClick = { model.dispatch(FiltersAction.AppliedFilterClicked(it, visibleItems.visibleItems)) },
            )
        }
        // The loader covers an empty list only: filters taken over from the listing stay readable.
        if (state.isLoading && state.sections.isEmpty()) OverlayLoader(Modifier.fillMaxSize())
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter)) { FilterSnackbar(data = it) }
    }
}

@Composable
private fun FilterSection(
    item: FilterSectionUiState,
    onAction: (FiltersAction) -> Unit,
    candidates: () -> List<Any>,
) {
    val toggle = { filterId: FilterId -> onAction(FiltersAction.FilterToggled(item, filterId, candidates())) }
    when (item) {
        is FilterSectionUiState.HeaderItem -> FilterHeader(
            title = item.title,
            badgeCounter = item.badgeCounter,
            showInfo = item.hasInfo,
            onInfoClick = { item.info?.let { onAction(FiltersAction.InfoClicked(it)) } },
        )
        is FilterSectionUiState.SelectorItem -> FiltersSelector(
            modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
            title = item.state.title,
            imageUrl = item.state.imageUrl,
            subtitle = item.state.subtitle,
            onClick = { onAction(FiltersAction.SelectorClicked(item.type)) },
        )
        is FilterSectionUiState.SingleChoiceItem -> FilterSingleChoiceItem(
            selected = item.filter.selected,
            results = item.filter.results,
            onClick = { toggle(item.filter.id) },
        ) { FilterContent(state = item.filter.content, onClick = { toggle(item.filter.id) }) }
        is FilterSectionUiState.MultiChoiceItem -> when (val filter = item.filter) {
            is FilterItemUiState.Plain -> FilterMultiChoiceItem(
                checked = filter.selected,
                results = filter.results,
                onClick = { toggle(filter.id) },
            ) { FilterContent(state = filter.content, onClick = { toggle(filter.id) }) }
            is FilterItemUiState.WithSubfilters -> FilterExpandableMultiChoiceItem(
                state = filter,
                onClick = { toggle(filter.id) },
                onNestedClick = { toggle(it.id) },
                onChevronClick = { onAction(FiltersAction.FilterExpandedStateToggled(item.sectionId, filter.id)) },
            )
        }
        is FilterSectionUiState.RangeItem -> Text(
            text = "${item.range.minField.value} – ${item.range.maxField.value} ${item.range.unit}",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        )
        is FilterSectionUiState.MoreButtonItem -> TextButton(
            onClick = { onAction(FiltersAction.ShowMoreClicked(item.sectionId, candidates())) },
        ) { Text(FiltersResources.Texts.more()) }
        is FilterSectionUiState.DividerItem -> HorizontalDivider(
            thickness = FiltersDefaults.spacing,
            color = VelvarenTheme.colors.divider,
        )
    }
}
