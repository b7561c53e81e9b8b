/*
 * Shows filter categories as a lazy vertical list in which each entry is drawn according to its
 * state type: a root entry becomes a plain row with optional result info and a right arrow, and a
 * nested entry becomes a single-choice row. FilterCategories picks the row composable for each
 * item and wraps the caller's onClick so that every row reports its own category id. The scroll
 * state defaults to a remembered one, but a caller can pass its own to keep or control the scroll
 * position.
 */
package com.velvaren.syvazo.feature.filters.details.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.feature.filters.components.choice.content.end.FilterResults
import com.velvaren.syvazo.feature.filters.components.choice.content.middle.primitive.FilterTextContent
import com.velvaren.syvazo.feature.filters.components.choice.single.FilterSingleChoiceItem
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState
import com.velvaren.syvazo.feature.filters.details.category.state.FilterCategoryItemUiState
import com.velvaren.syvazo.feature.filters.details.category.values.FilterCategoryResources
import com.velvaren.syvazo.ui.compose.item.BasicItemRow
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun FilterCategories(
    modifier: Modifier = Modifier,
    categories: List<FilterCategoryItemUiState>,
    onClick: (FilterId) -> Unit,
    listState: LazyListState = rememberLazyListState(),
) {
    LazyColumn(modifier = modifier, state = listState) {
        // Keys come from the category id value, so a row keeps its remembered state when the list
        // changes order, and LazyColumn rejects two items with the same key. The content type is
        // the state's subclass, so composition slots are reused only between rows of the same
        // kind.
        items(
            count = categories.size,
            key = { categories[it].category.id.value },
            contentType = { categories[it]::class }
        ) { index ->
            when (val state = categories[index]) {
                is FilterCategoryItemUiState.Root -> RootCategoryItem(
                    text = state.category.text,
                    results = state.results,
                    onClick = { onClick(state.category.id) }
                )
                is FilterCategoryItemUiState.Nested -> NestedCategoryItem(
                    text = state.category.text,
                    isChecked = state.category.isApplied,
                    results = state.results,
                    onClick = { onClick(state.category.id) }
                )
            }
        }
    }
}

@Composable
private fun RootCategoryItem(
    text: String,
    results: FilterResultsUiState?,
    onClick: () -> Unit,
) = BasicItemRow(
    content = { FilterTextContent(text = text) },
    trailingContent = {
        RootTrailingContent(results)
    },
    onClick = onClick
)

@Composable
private fun RootTrailingContent(results: FilterResultsUiState?) {
    Row(
        modifier = Modifier.padding(end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Root results may be null, and then only the arrow is shown.
        if (results != null) {
            FilterResults(state = results)
        }
        Icon(
            painter = FilterCategoryResources.Painters.arrowRight(),
            contentDescription = null,
            tint = VelvarenTheme.colors.iconTint
        )
    }
}

@Composable
private fun NestedCategoryItem(
    text: String,
    isChecked: Boolean,
    results: FilterResultsUiState,
    onClick: () -> Unit,
) = FilterSingleChoiceItem(
    selected = isChecked,
    results = results.takeIf { !isChecked },
    onClick = onClick,
    content = { FilterTextContent(text = text) }
)
