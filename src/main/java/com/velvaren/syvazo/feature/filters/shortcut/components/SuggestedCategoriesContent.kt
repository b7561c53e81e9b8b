/*
 * Shows suggested categories as a horizontally scrolling row whose entries are either category
 * cards or a single kind of "more" button. SuggestedCategoriesContent lays out the LazyRow with
 * padding and spacing from SuggestedCategoriesDefaults and passes each item to CategoryItem.
 * CategoryItem picks a composable by the item's subtype and routes clicks to the matching caller
 * callback.
 */
package com.velvaren.syvazo.feature.filters.shortcut.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.feature.filters.shortcut.suggestion.state.SuggestedCategoryItemUiState
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.values.SuggestedCategoriesDefaults
import com.velvaren.syvazo.ui.compose.card.category.CardCategory
import com.velvaren.syvazo.ui.compose.image.withAsyncImagePreview

@Composable
fun SuggestedCategoriesContent(
    modifier: Modifier = Modifier,
    items: List<SuggestedCategoryItemUiState>,
    onCategoryClick: (SuggestedCategoryItemUiState.Category) -> Unit,
    onMoreClick: () -> Unit,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = SuggestedCategoriesDefaults.defaultPadding),
        horizontalArrangement = Arrangement.spacedBy(SuggestedCategoriesDefaults.defaultSpacing),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            items(count = items.size,
                key = { items[it].key },
                contentType = { items[it].type.name },
            ) {
                CategoryItem(
                    state = items[it],
                    onMoreClick = onMoreClick,
                    onCategoryClick = onCategoryClick
                )
            }
        }
    )
}

@Composable
private fun CategoryItem(
    state: SuggestedCategoryItemUiState,
    onCategoryClick: (SuggestedCategoryItemUiState.Category) -> Unit,
    onMoreClick: () -> Unit,
) {
    // A category card passes its own state object back through onCategoryClick, while the more
    // button fires onMoreClick with no argument.
    when (state) {
        is SuggestedCategoryItemUiState.Category -> {
            CardCategory(
                title = state.title,
                subtitle = state.subtitle,
                imageUrls = state.imageUrls,
                onClick = { onCategoryClick(state) },
            )
        }

        is SuggestedCategoryItemUiState.More -> {
            SuggestedCategoriesMoreButton(
                text = state.label,
                onClick = onMoreClick,
            )
        }
    }
}

@Composable
private fun Preview() {
    withAsyncImagePreview(
        assetName = "product_example.png"
    ) {
        // The list is empty, so this preview shows an empty row.
        SuggestedCategoriesContent(
            items = listOf(),
            onCategoryClick = { },
            onMoreClick = { }
        )
    }
}
