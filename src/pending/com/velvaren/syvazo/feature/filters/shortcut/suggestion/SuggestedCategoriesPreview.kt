/*
 * Supplies the states for the SuggestedCategories preview, first Loading and then Content with two
 * sample categories and a More item.
 */
package com.velvaren.syvazo.feature.filters.shortcut.suggestion

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.feature.filters.shortcut.suggestion.state.SuggestedCategoriesUiState
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.state.SuggestedCategoryItemUiState

internal class SuggestedCategoriesPreview : PreviewParameterProvider<SuggestedCategoriesUiState> {

    /**
     * Because these are getters rather than stored values, each access builds a new sequence, and
     * the content getter builds a new state object every time.
     */
    override val values: Sequence<SuggestedCategoriesUiState>
        get() = sequenceOf(loadingState, contentState)

    private val loadingState: SuggestedCategoriesUiState.Loading
        get() = SuggestedCategoriesUiState.Loading

    /**
     * Both sample categories share one image URL. The More item uses a fixed count label instead
     * of text built from resources.
     */
    private val contentState: SuggestedCategoriesUiState.Content
        get() = SuggestedCategoriesUiState.Content(
            items = listOf(
                SuggestedCategoryItemUiState.Category(
                    id = 1,
                    title = "Kategoria",
                    subtitle = "Podkategoria 1",
                    imageUrls = "https://images.example/v2/plain/cdn-origin/there/are-no/category/images/so/this-will-not/load-anything.jpg"
                ),
                SuggestedCategoryItemUiState.Category(
                    id = 2,
                    title = "Inna kategoria",
                    subtitle = "Podkategoria 2",
                    imageUrls = "https://images.example/v2/plain/cdn-origin/there/are-no/category/images/so/this-will-not/load-anything.jpg"
                ),
                SuggestedCategoryItemUiState.More(
                    title = "+ 998 kategorii"
                )
            )
        )
}
