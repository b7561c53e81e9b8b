/*
 * Renders the suggested-categories row from a UI state. A Loading state draws a placeholder
 * skeleton. A Content state draws the item list and passes category and more clicks back to the
 * caller. A private preview runs every state from SuggestedCategoriesPreview through the same
 * composable inside the app theme.
 */
package com.velvaren.syvazo.feature.filters.shortcut.suggestion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.feature.filters.shortcut.components.SuggestedCategoriesContent
import com.velvaren.syvazo.feature.filters.shortcut.components.SuggestedCategoriesSkeleton
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.preview.SuggestedCategoriesPreview
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.state.SuggestedCategoriesUiState
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.state.SuggestedCategoryItemUiState
import com.velvaren.syvazo.ui.compose.image.withAsyncImagePreview
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun SuggestedCategories(
    modifier: Modifier = Modifier,
    state: SuggestedCategoriesUiState,
    onCategoryClick: (SuggestedCategoryItemUiState.Category) -> Unit,
    onMoreClick: () -> Unit
) {
    // The when handles the two state types used here, Loading and Content. Both branches add
    // fillMaxWidth on top of the caller's modifier, so the skeleton and the content take the same
    // width.
    when (state) {
        is SuggestedCategoriesUiState.Loading -> {
            SuggestedCategoriesSkeleton(modifier = modifier.fillMaxWidth())
        }

        is SuggestedCategoriesUiState.Content -> {
            SuggestedCategoriesContent(
                modifier = modifier.fillMaxWidth(),
                items = state.items,
                onCategoryClick = onCategoryClick,
                onMoreClick = onMoreClick
            )
        }
    }
}

/**
 * Rendered once for each value supplied by SuggestedCategoriesPreview. The click lambdas do
 * nothing, so only the layout is exercised.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(SuggestedCategoriesPreview::class) state: SuggestedCategoriesUiState
) {
    VelvarenTheme {
        // Image-loading composables in this preview run inside withAsyncImagePreview, which is
        // given the asset name product_example.png.
        withAsyncImagePreview(assetName = "product_example.png") {
            Box(
                modifier = Modifier
                    .background(VelvarenTheme.colors.background)
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                SuggestedCategories(
                    state = state,
                    onCategoryClick = {},
                    onMoreClick = {}
                )
            }
        }
    }
}
