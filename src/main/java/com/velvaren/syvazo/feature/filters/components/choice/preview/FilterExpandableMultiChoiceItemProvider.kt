/*
 * Builds two parent filter items with subfilters for previews of the expandable multi-choice item,
 * one collapsed and one expanded. Both parents hold the same list of five plain children. The
 * children take their content from FilterContentProvider's shared instances and mix selected with
 * unselected. The parents differ only in id and expanded, so a preview shows the same children in
 * each expansion state.
 */
package com.velvaren.syvazo.feature.filters.components.choice.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentUiState.TextOnly
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState

internal class FilterExpandableMultiChoiceItemProvider : PreviewParameterProvider<FilterItemUiState.WithSubfilters> {
    /**
     * Created only to borrow its public content values; its own values sequence is not used here.
     */
    private val contentProvider = FilterContentProvider()

    /**
     * Child ids 0 to 4 do not overlap the parent ids 5 and 6, so id-based lookups such as
     * toggleSubfilter find a single child. Every child reports the same result count of 5678.
     */
    private val plains = listOf(
        FilterItemUiState.Plain(
            id = FilterId("0"),
            content = contentProvider.longText,
            results = FilterResultsUiState(5678),
            selected = false,
        ),
        FilterItemUiState.Plain(
            id = FilterId("1"),
            content = contentProvider.ribbon,
            results = FilterResultsUiState(5678),
            selected = false,
        ),
        FilterItemUiState.Plain(
            id = FilterId("2"),
            content = contentProvider.rating,
            results = FilterResultsUiState(5678),
            selected = true,
        ),
        FilterItemUiState.Plain(
            id = FilterId("3"),
            content = contentProvider.color,
            results = FilterResultsUiState(5678),
            selected = false,
        ),
        FilterItemUiState.Plain(
            id = FilterId("4"),
            content = contentProvider.asset,
            results = FilterResultsUiState(5678),
            selected = true,
        ),
    )

    /**
     * Collapsed case, so the children are hidden.
     */
    private val firstExpandable = FilterItemUiState.WithSubfilters(
        id = FilterId("5"),
        content = TextOnly("Expandable filter"),
        results = FilterResultsUiState(1234),
        expanded = false,
        filters = plains,
    )

    private val secondExpandable = FilterItemUiState.WithSubfilters(
        id = FilterId("6"),
        content = TextOnly("Expandable filter"),
        results = FilterResultsUiState(1234),
        expanded = true,
        filters = plains,
    )

    /**
     * Collapsed first, then expanded.
     */
    override val values: Sequence<FilterItemUiState.WithSubfilters> =
        sequenceOf(firstExpandable, secondExpandable)
}
