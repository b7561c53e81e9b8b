/*
 * Shows a list of filter section states as a lazy scrolling column, picking one widget for each
 * state variant and passing every user action out through callbacks that carry the item it came
 * from. FiltersSections walks the list; MultiChoice splits multi-choice items further by whether
 * their filter has subfilters. The scroll interaction object is shared by the column and by each
 * range section: while it reports an active drag, the user cannot scroll the column. The preview
 * builds that interaction from the same list state it hands to the column.
 */
package com.velvaren.syvazo.feature.filters.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.feature.filters.components.choice.content.middle.FilterContent
import com.velvaren.syvazo.feature.filters.components.choice.multi.FilterExpandableMultiChoiceItem
import com.velvaren.syvazo.feature.filters.components.choice.multi.FilterMultiChoiceItem
import com.velvaren.syvazo.feature.filters.components.choice.single.FilterSingleChoiceItem
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState
import com.velvaren.syvazo.feature.filters.components.header.FilterHeader
import com.velvaren.syvazo.feature.filters.components.range.FilterRangeSection
import com.velvaren.syvazo.feature.filters.components.scroll.LazyListScrollInteraction
import com.velvaren.syvazo.feature.filters.components.scroll.rememberLazyListScrollInteraction
import com.velvaren.syvazo.feature.filters.components.selector.FiltersSelector
import com.velvaren.syvazo.feature.filters.main.model.state.FilterSectionUiState
import com.velvaren.syvazo.feature.filters.main.model.state.FiltersUiState
import com.velvaren.syvazo.feature.filters.main.values.FiltersDefaults
import com.velvaren.syvazo.feature.filters.main.values.FiltersResources
import com.velvaren.syvazo.ui.compose.button.flex.link.LinkFlexButton
import com.velvaren.syvazo.ui.compose.button.flex.link.LinkFlexButtonStyle
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Holds no state of its own. Every change goes out through a callback, and the parent must feed
 * back an updated sections list for the screen to change.
 */
@Composable
internal fun FiltersSections(
    modifier: Modifier = Modifier,
    sections: List<FilterSectionUiState>,
    scrollState: LazyListState,
    scrollInteraction: LazyListScrollInteraction,
    onInfoClick: (BottomSheetDetails) -> Unit,
    onSingleChoiceClick: (FilterSectionUiState.SingleChoiceItem) -> Unit,
    onMultiChoiceClick: (FilterSectionUiState.MultiChoiceItem) -> Unit,
    onNestedFilterClick: (FilterSectionUiState.MultiChoiceItem, FilterItemUiState.Plain) -> Unit,
    onChevronClick: (FilterSectionUiState.MultiChoiceItem) -> Unit,
    onMoreClick: (FilterSectionUiState.MoreButtonItem) -> Unit,
    onMinInputChange: (FilterSectionUiState.RangeItem, String) -> Unit,
    onMaxInputChange: (FilterSectionUiState.RangeItem, String) -> Unit,
    onSliderStartChange: (FilterSectionUiState.RangeItem, Float) -> Unit,
    onSliderEndChange: (FilterSectionUiState.RangeItem, Float) -> Unit,
    onRangeSubmit: (FilterSectionUiState.RangeItem) -> Unit,
    onSelectorClick: (FilterSectionUiState.SelectorItem) -> Unit
) {
    // Scrolling is switched off while scrollInteraction reports a drag. Range sections get the
    // same interaction object, so a drag they report does not also move the list.
    LazyColumn(
        state = scrollState,
        modifier = modifier,
        userScrollEnabled = !scrollInteraction.isDragActive
    ) {
        // Each item.key must be unique across the whole list, because a lazy list rejects
        // duplicate keys. contentType is the enum name, so composition slots are reused only
        // between items of the same kind.
        itemsIndexed(
            items = sections,
            key = { _, item -> item.key },
            contentType = { _, item -> item.contentType.name }
        ) { _, item ->
            when (item) {
                is FilterSectionUiState.DividerItem -> {
                    // The divider's thickness comes from FiltersDefaults.spacing, so it acts as a
                    // spacer band between groups rather than a hairline.
                    Divider(
                        thickness = FiltersDefaults.spacing,
                        color = VelvarenTheme.colors.divider
                    )
                }

                is FilterSectionUiState.HeaderItem -> {
                    // hasInfo and info are read separately. If the icon shows but info is null,
                    // the click does nothing instead of sending an empty sheet.
                    FilterHeader(
                        title = item.title,
                        badgeCounter = item.badgeCounter,
                        showInfo = item.hasInfo,
                        onInfoClick = { item.info?.let(onInfoClick) }
                    )
                }

                is FilterSectionUiState.SingleChoiceItem -> {
                    // The row click and the inner content click both call onSingleChoiceClick with
                    // the whole section item. Either tap is reported the same way.
                    FilterSingleChoiceItem(
                        selected = item.filter.selected,
                        results = item.filter.results,
                        onClick = { onSingleChoiceClick(item) },
                        content = {
                            FilterContent(
                                state = item.filter.content,
                                onClick = { onSingleChoiceClick(item) }
                            )
                        }
                    )
                }

                is FilterSectionUiState.MultiChoiceItem -> {
                    // The section item is bound here, so MultiChoice only sees plain lambdas. A
                    // nested tap is paired with its parent, for example (parentItem, subfilter).
                    MultiChoice(
                        item = item,
                        onClick = { onMultiChoiceClick(item) },
                        onNestedFilterClick = { subfilter -> onNestedFilterClick(item, subfilter) },
                        onChevronClick = { onChevronClick(item) }
                    )
                }

                is FilterSectionUiState.MoreButtonItem -> {
                    // The button's item is passed back so the caller can tell which group asked to
                    // show more entries.
                    LinkFlexButton(
                        text = FiltersResources.Texts.more(),
                        style = LinkFlexButtonStyle.small,
                        onClick = { onMoreClick(item) }
                    )
                }

                is FilterSectionUiState.RangeItem -> {
                    // Raw input strings and slider floats go out unparsed, each paired with its
                    // range item. Any checking or clamping is done by the callback's receiver.
                    FilterRangeSection(
                        state = item.range,
                        interaction = scrollInteraction,
                        onMinInputChange = { onMinInputChange(item, it) },
                        onMaxInputChange = { onMaxInputChange(item, it) },
                        onRangeSubmit = { onRangeSubmit(item) },
                        onSliderStartChange = { onSliderStartChange(item, it) },
                        onSliderEndChange = { onSliderEndChange(item, it) }
                    )
                }

                is FilterSectionUiState.SelectorItem -> {
                    // Padding is 16dp on both sides and below, with none on top, so the selector
                    // sits directly under whatever item comes before it.
                    FiltersSelector(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                        imageUrl = item.state.imageUrl,
                        title = item.state.title,
                        subtitle = item.state.subtitle,
                        onClick = { onSelectorClick(item) }
                    )
                }
            }
        }
    }
}

/**
 * Chooses a collapsed or an expandable multi-choice row from the runtime type of item.filter.
 */
@Composable
private fun MultiChoice(
    item: FilterSectionUiState.MultiChoiceItem,
    onClick: () -> Unit,
    onNestedFilterClick: (FilterItemUiState.Plain) -> Unit,
    onChevronClick: () -> Unit
) {
    when (val state = item.filter) {
        is FilterItemUiState.Plain -> {
            // For a filter without subfilters, tapping the checkbox row or its content both toggle
            // through the same onClick.
            FilterMultiChoiceItem(
                checked = state.selected,
                results = state.results,
                onClick = onClick,
                content = {
                    FilterContent(
                        state = state.content,
                        onClick = onClick
                    )
                }
            )
        }

        is FilterItemUiState.WithSubfilters -> {
            // The chevron has its own callback, separate from onClick. This lets the row expand or
            // collapse without changing the parent's checked state.
            FilterExpandableMultiChoiceItem(
                state = state,
                onClick = onClick,
                onNestedClick = onNestedFilterClick,
                onChevronClick = onChevronClick
            )
        }
    }
}

/**
 * Draws the sections from a full FiltersUiState, with every callback set to a no-op, so only the
 * layout and the drag-based scroll locking can be seen.
 */
@Composable
private fun FiltersSectionsPreview(
    uiState: FiltersUiState,
    listState: LazyListState
) {
    Surface(
        color = VelvarenTheme.colors.background
    ) {
        // The interaction is remembered from listState, so the column and the range sections watch
        // the same list.
        val interaction = rememberLazyListScrollInteraction(listState)
        FiltersSections(
            modifier = Modifier.fillMaxWidth(),
            sections = uiState.sections,
            scrollState = listState,
            scrollInteraction = interaction,
            onInfoClick = {},
            onSingleChoiceClick = {},
            onMultiChoiceClick = {},
            onNestedFilterClick = { _, _ -> },
            onChevronClick = {},
            onMoreClick = {},
            onMinInputChange = { _, _ -> },
            onMaxInputChange = { _, _ -> },
            onRangeSubmit = {},
            onSliderStartChange = { _, _ -> },
            onSliderEndChange = { _, _ -> },
            onSelectorClick = { }
        )
    }
}
