/*
 * Supplies preview item lists by reusing the SuggestedCategoriesPreview states, keeping only
 * Content states and unwrapping their items, so the Loading state adds no entry.
 */
package com.velvaren.syvazo.feature.filters.shortcut.suggestion.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.state.SuggestedCategoriesUiState
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.state.SuggestedCategoryItemUiState

class SuggestedCategoriesContentPreview : PreviewParameterProvider<List<SuggestedCategoryItemUiState>> {

    private val preview = SuggestedCategoriesPreview()

    /**
     * The result is three lists, from singleCategoryContent, contentWithMore and fullContent, in
     * that order.
     */
    override val values: Sequence<List<SuggestedCategoryItemUiState>> = preview.values
        .filterIsInstance<SuggestedCategoriesUiState.Content>()
        .map { it.items }
}
