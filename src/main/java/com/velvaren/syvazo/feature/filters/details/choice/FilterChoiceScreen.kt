/*
 * Shows a filter-choice sheet backed by a view model, where the user picks filter values from a
 * scrollable list. The public FilterChoiceScreen collects the view model's UI state with lifecycle
 * awareness, remembers the list scroll states and maps one-shot events to the caller's navigation
 * callbacks. It then hands everything to a stateless private overload that reports every gesture
 * as a FilterChoiceAction, which also lets Preview render it without a view model. That overload
 * stacks an optional search bar, the item list with edge gradients, and the sticky section of
 * applied filters with apply and clear buttons.
 */
package com.velvaren.syvazo.feature.filters.details.choice

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.choice.content.middle.FilterContent
import com.velvaren.syvazo.feature.filters.components.choice.multi.FilterExpandableMultiChoiceItem
import com.velvaren.syvazo.feature.filters.components.choice.multi.FilterMultiChoiceItem
import com.velvaren.syvazo.feature.filters.components.choice.single.FilterSingleChoiceItem
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState
import com.velvaren.syvazo.feature.filters.components.sheet.FilterSheetContainer
import com.velvaren.syvazo.feature.filters.components.sticky.FiltersStickySection
import com.velvaren.syvazo.feature.filters.components.sticky.rememberStickyState
import com.velvaren.syvazo.feature.filters.details.choice.model.FilterChoiceAction
import com.velvaren.syvazo.feature.filters.details.choice.model.FilterChoiceEvent
import com.velvaren.syvazo.feature.filters.details.choice.state.FilterChoiceItemUiState
import com.velvaren.syvazo.feature.filters.details.choice.state.FilterChoiceUiState
import com.velvaren.syvazo.feature.filters.details.choice.values.FilterChoiceResources
import com.velvaren.syvazo.ui.compose.search.SearchBar
import com.velvaren.syvazo.ui.compose.sheet.bottomGradient
import com.velvaren.syvazo.ui.compose.sheet.topGradient
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.compose.viewmodel.koinViewModel

/**
 * Stateful entry point: reads state and events from the view model and leaves layout to the
 * private overload.
 */
@Composable
fun FilterChoiceScreen(
    modifier: Modifier = Modifier,
    heightFraction: Float = 0f,
    model: FilterChoiceViewModel = koinViewModel(),
    onCloseForInfo: (impliedSectionId: FilterSectionId) -> Unit,
    onDismiss: () -> Unit,
    onCloseForFilters: () -> Unit,
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val stickyListState = rememberStickyState(state.stickySection)
    // Remembered with hasAlphabetHeader as key so the derived value is rebuilt when that flag
    // changes. derivedStateOf means scrolling recomposes readers only when the Boolean flips. With
    // alphabet headers it stays false whatever the scroll; without them it turns true once the
    // list has moved off its first position.
    val showScrollToTop by remember(state.hasAlphabetHeader) {
        derivedStateOf {
            !state.hasAlphabetHeader && listState.canScrollBackward
        }
    }

    // Collection is tied to the events flow instance and runs while this composable is in
    // composition. Each event calls exactly one of the three callbacks.
    LaunchedEffect(model.events) {
        model.events.collect {
            when (it) {
                is FilterChoiceEvent.CloseWithoutResult -> onDismiss()
                is FilterChoiceEvent.CloseForInfo -> onCloseForInfo(it.sectionId)
                is FilterChoiceEvent.CloseForFilters -> onCloseForFilters()
            }
        }
    }

    // handleAction is passed as a method reference, so the view model receives every action the
    // stateless layout produces.
    FilterChoiceScreen(
        modifier = modifier,
        heightFraction = heightFraction,
        state = state,
        showScrollToTop = showScrollToTop,
        listState = listState,
        stickyListState = stickyListState,
        onAction = model::handleAction,
    )
}

/**
 * Stateless layout. The default list states let callers such as Preview pass only state and
 * onAction.
 */
@Composable
private fun FilterChoiceScreen(
    modifier: Modifier = Modifier,
    heightFraction: Float = 0f,
    state: FilterChoiceUiState,
    showScrollToTop: Boolean,
    listState: LazyListState = rememberLazyListState(),
    stickyListState: LazyListState = rememberStickyState(state.stickySection),
    onAction: (FilterChoiceAction) -> Unit,
) {
    // heightFraction is forwarded as the sheet offset. The header shows the info icon only when
    // state.hasInfo is true.
    FilterSheetContainer(
        modifier = modifier,
        sheetOffset = heightFraction,
        headerTitle = state.name,
        onCloseClick = { onAction(FilterChoiceAction.CloseClick) },
        showInfoIcon = state.hasInfo,
        onInfoClick = { onAction(FilterChoiceAction.InfoClick) },
    ) {
        // The search field's text comes from state through toTextFieldUiState, and each edit is
        // sent back as QueryChange instead of being held locally.
        if (state.showSearchBar) {
            SearchBar(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                label = FilterChoiceResources.Texts.searchHint(),
                state = state.toTextFieldUiState(),
                onValueChange = { onAction(FilterChoiceAction.QueryChange(it)) },
            )
        }
        // The second argument of weight is fill. While the search bar is shown, the list is forced
        // to take all remaining height. Otherwise it may end up shorter than the leftover space.
        FilterChoiceContent(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, state.showSearchBar),
            items = state.items,
            showScrollToTop = showScrollToTop,
            onFilterClick = { onAction(FilterChoiceAction.FilterClick(it)) },
            onExpandClick = { onAction(FilterChoiceAction.FilterExpandedStateToggle(it)) },
            listState = listState,
        )
        // A click on an applied-filter chip sends only that filter's id.
        FiltersStickySection(
            state = state.stickySection,
            listState = stickyListState,
            onApplyClick = { onAction(FilterChoiceAction.ShowResultsClick) },
            onClearClick = { onAction(FilterChoiceAction.ClearClick) },
            onFilterClick = { onAction(FilterChoiceAction.AppliedFilterClick(it.id)) },
        )
    }
}

@Composable
private fun FilterChoiceContent(
    modifier: Modifier,
    items: List<FilterChoiceItemUiState>,
    showScrollToTop: Boolean,
    onFilterClick: (filterId: FilterId) -> Unit,
    onExpandClick: (filterId: FilterId) -> Unit,
    listState: LazyListState,
) {
    // A Box is used so the gradients are drawn over the list rather than beside it.
    Box(modifier = modifier) {
        FilterChoiceItems(
            items = items,
            onFilterClick = onFilterClick,
            onExpandClick = onExpandClick,
            listState = listState,
        )
        // The top fade follows showScrollToTop, while the bottom fade appears whenever more
        // content lies below the viewport.
        topGradient(showScrollToTop)
        bottomGradient(listState.canScrollForward)
    }
}

/**
 * The opt-in is needed because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FilterChoiceItems(
    items: List<FilterChoiceItemUiState>,
    onFilterClick: (FilterId) -> Unit,
    onExpandClick: (filterId: FilterId) -> Unit,
    listState: LazyListState,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
    ) {
        // Adds one lazy entry per UI item. Keys must be unique across the whole list or LazyColumn
        // fails. Using the section type name as contentType lets rows of the same kind reuse each
        // other's compositions.
        items.forEach { item ->
            when (item) {
                is FilterChoiceItemUiState.AlphabetHeaderItem -> {
                    // A sticky header keeps its letter pinned at the top while the rows of its
                    // group scroll under it.
                    stickyHeader(key = item.key, contentType = item.sectionType.name) {
                        AlphabetHeader(item.letter)
                    }
                }

                is FilterChoiceItemUiState.EmptyStateItem -> {
                    // Shown in place of results. The query is passed so the no-results message can
                    // refer to what was searched.
                    item(key = item.key, contentType = item.sectionType.name) {
                        FiltersChoiceNoResults(
                            modifier = Modifier.fillMaxWidth(),
                            query = item.query,
                        )
                    }
                }

                is FilterChoiceItemUiState.MultiChoiceItem -> {
                    item(key = item.key, contentType = item.sectionType.name) {
                        MultiChoice(item, onFilterClick, onExpandClick)
                    }
                }

                is FilterChoiceItemUiState.SingleChoiceItem -> {
                    item(
                        key = item.key,
                        contentType = item.sectionType.name,
                    ) {
                        // Both the row and its inner content send the same filter id, so tapping
                        // anywhere on the row toggles it.
                        FilterSingleChoiceItem(
                            selected = item.filter.selected,
                            results = item.filter.results,
                            onClick = { onFilterClick(item.filter.id) },
                            content = {
                                FilterContent(
                                    state = item.filter.content,
                                    onClick = { onFilterClick(item.filter.id) },
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun AlphabetHeader(char: Char) {
    // The opaque surface background hides rows scrolling beneath the pinned header.
    Text(
        text = char.toString(),
        modifier = Modifier
            .fillMaxWidth()
            .background(VelvarenTheme.colors.surface)
            .padding(top = 4.dp)
            .padding(horizontal = 16.dp),
        color = VelvarenTheme.colors.textPrimary,
        style = VelvarenTheme.typography.caption,
    )
}

@Composable
private fun MultiChoice(
    item: FilterChoiceItemUiState.MultiChoiceItem,
    onFilterClick: (FilterId) -> Unit,
    onExpandClick: (filterId: FilterId) -> Unit,
) {
    // Plain filters render as a single checkbox row. Filters with subfilters render as an
    // expandable group.
    when (item.filter) {
        is FilterItemUiState.Plain -> {
            FilterMultiChoiceItem(
                checked = item.filter.selected,
                results = item.filter.results,
                onClick = { onFilterClick(item.filter.id) },
                content = {
                    FilterContent(
                        state = item.filter.content,
                        onClick = { onFilterClick(item.filter.id) },
                    )
                },
            )
        }

        is FilterItemUiState.WithSubfilters -> {
            // Nested rows reuse onFilterClick with the subfilter's own id. Only the chevron sends
            // the parent id to toggle expansion.
            FilterExpandableMultiChoiceItem(
                state = item.filter,
                onClick = { onFilterClick(item.filter.id) },
                onNestedClick = { filter -> onFilterClick(filter.id) },
                onChevronClick = { onExpandClick(item.filter.id) },
            )
        }
    }
}

/**
 * Renders the stateless layout with default scroll states and actions that do nothing.
 */
@Composable
private fun Preview(state: FilterChoiceUiState) {
    FilterChoiceScreen(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        showScrollToTop = false,
        onAction = {},
    )
}
