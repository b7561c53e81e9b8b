/*
 * Draws a full-width surface with a one-pixel-thick divider along its top edge, an optional row of
 * applied-filter chips, and a row with a clear button and an apply button. FiltersStickySection
 * splits its FiltersStickySectionUiState between the two parts. The filter list and its visibility
 * flag go to StickyFilters, while the clear flag and the apply-button state go to StickyButtons.
 * The section keeps no state of its own apart from the LazyListState, which a caller can pass in
 * to keep the chip row's scroll position. Every click is passed straight out through the
 * callbacks.
 */
package com.velvaren.syvazo.feature.filters.components.sticky

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.feature.filters.main.values.FiltersResources
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.compose.chip.Chip
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun FiltersStickySection(
    modifier: Modifier = Modifier,
    state: FiltersStickySectionUiState,
    listState: LazyListState = rememberLazyListState(),
    onApplyClick: () -> Unit,
    onClearClick: () -> Unit,
    onFilterClick: ((AppliedFilterUiState) -> Unit)? = null,
) {
    // The theme colors and the stroke width are held in locals so the drawBehind lambda uses only
    // captured plain values while it draws.
    val color = VelvarenTheme.colors.divider
    val surfaceColor = VelvarenTheme.colors.surface
    val strokeWidth = 1.dp
    // The caller's modifier is chained after drawBehind, so the divider is drawn on the bounds at
    // that point in the chain, and any padding the caller adds later shrinks only what comes after
    // it.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // Divider line along the top edge
                drawLine(
                    color = color,
                    start = Offset.Zero,
                    end = Offset(x = size.width, y = 0f),
                    strokeWidth = strokeWidth.toPx(),
                )
            }
            .then(modifier),
        color = surfaceColor,
    ) {
        Column(
            content = {

                AnimatedVisibility(visible = state.areFiltersVisible) {
                    // Only start, top and end padding are given here because the 16dp spacer below
                    // supplies the bottom gap. When the chips are hidden, that spacer still keeps
                    // 16dp above the buttons.
                    StickyFilters(
                        modifier = Modifier.fillMaxWidth(),
                        values = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp),
                        list = state.filters,
                        listState = listState,
                        onFilterClick = onFilterClick,
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                StickyButtons(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    clearEnabled = state.clearEnabled,
                    onClearClick = onClearClick,
                    onApplyClick = onApplyClick,
                    state = state.applyButton,
                )

                Spacer(modifier = Modifier.height(16.dp))
            },
        )
    }
}

@Composable
private fun StickyFilters(
    modifier: Modifier,
    values: PaddingValues,
    list: List<AppliedFilterUiState>,
    listState: LazyListState = rememberLazyListState(),
    onFilterClick: ((AppliedFilterUiState) -> Unit)? = null,
) {
    // With reverseLayout the first item is placed at the end edge, and the row starts scrolled to
    // that end. For example, the list [A, B, C] appears as C B A in a left-to-right layout, with A
    // at the right edge.
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = values,
        reverseLayout = true,
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
        content = {
            itemsIndexed(
                items = list.toList(),
                key = { _, item -> item.key },
            ) { _, item ->
                val modifier = Modifier.animateItem()
                // Each chip is keyed by item.key, so keys must be unique within the list, because
                // a LazyRow rejects duplicate keys. The stable keys also let animateItem animate
                // chips as they are added, removed or moved. If onFilterClick is null, tapping a
                // chip does nothing. Otherwise the tapped item is passed back to it.
                StickyFilter(
                    modifier = modifier,
                    state = item,
                    onClick = { onFilterClick?.invoke(item) },
                )
            }
        },
    )
}

@Composable
private fun StickyFilter(
    modifier: Modifier = Modifier,
    state: AppliedFilterUiState,
    onClick: () -> Unit,
) {
    // The trailing icon is drawn by FiltersStickyIcon for every chip, and the chip's text comes
    // from state.name.
    Chip(
        modifier = modifier,
        text = state.name,
        onClick = onClick,
        trailingContent = { FiltersStickyIcon() },
    )
}

@Composable
private fun StickyButtons(
    modifier: Modifier,
    clearEnabled: Boolean,
    onClearClick: () -> Unit,
    onApplyClick: () -> Unit,
    state: ApplyFiltersButtonUiState,
) {
    // The clear button keeps the width of its content, and the apply button takes the rest of the
    // row through weight(1f).
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            SecondaryTextButton(
                state = ButtonUiState(enabled = clearEnabled),
                text = FiltersResources.Texts.clear(),
                onClick = onClearClick,
            )
            PrimaryTextButton(
                modifier = Modifier.weight(1f),
                state = ButtonUiState(
                    processing = state.isLoading,
                    enabled = state.isEnabled,
                ),
                text = when (state) {
                    is ApplyFiltersButtonUiState.ShowResults -> FiltersResources.Texts.applyResults(state.toFilterResultsUiState().formatDisplayText())
                    else -> FiltersResources.Texts.save()
                },
                onClick = onApplyClick,
            )
        },
    )
}

@Preview
@Composable
private fun Preview() {
    // The preview renders the section with the default values of FiltersStickySectionUiState and
    // no-op callbacks.
    val state = FiltersStickySectionUiState()
    VelvarenTheme {
        FiltersStickySection(
            state = state,
            onApplyClick = {},
            onClearClick = {},
            onFilterClick = {},
        )
    }
}
