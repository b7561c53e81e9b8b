/*
 * Builds a fixed set of sample suggested-category UI states for Compose previews: one Loading
 * state and three Content states of growing size. Some of the samples carry images and a trailing
 * More entry. All four are held in one sequence returned by values, which
 * SuggestedCategoriesContentPreview also reads and filters.
 */
package com.velvaren.syvazo.feature.filters.shortcut.suggestion.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.state.SuggestedCategoriesUiState
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.state.SuggestedCategoryItemUiState

class SuggestedCategoriesPreview : PreviewParameterProvider<SuggestedCategoriesUiState> {

    /**
     * The one remote image URL fills both slots of ImageUrls.
     */
    private val imageUrl = ImageUrl("https://picsum.photos/200")
    private val imageUrls = ImageUrls(imageUrl, imageUrl)

    private val loadingState = SuggestedCategoriesUiState.Loading

    /**
     * Holds three plain categories, with no images and no More entry; Music has no subtitle.
     */
    private val singleCategoryContent = SuggestedCategoriesUiState.Content(
        items = listOf(
            createCategory("1", "Books", "Literature"),
            createCategory("2", "Music"),
            createCategory("3", "Movies", "Entertainment")
        )
    )

    private val contentWithMore = SuggestedCategoriesUiState.Content(
        items = listOf(
            createCategory("1", "Books", "Literature", imageUrls),
            createCategory("2", "Music", imageUrls = imageUrls),
            SuggestedCategoryItemUiState.More("More (8)")
        )
    )

    private val fullContent = SuggestedCategoriesUiState.Content(
        items = listOf(
            createCategory("1", "Books", "Literature", imageUrls),
            createCategory("2", "Music", imageUrls = imageUrls),
            createCategory("3", "Movies", "Entertainment", imageUrls),
            createCategory("4", "Games & Consoles", "Electronics"),
            createCategory("5", "Electronics"),
            SuggestedCategoryItemUiState.More("More (8)")
        )
    )

    /**
     * Previews receive the states in this order.
     */
    private val states = sequenceOf(
        loadingState,
        singleCategoryContent,
        contentWithMore,
        fullContent
    )

    /**
     * Subtitle and imageUrls default to null, while key and type come from the Category defaults,
     * so id "1" gives key "category_1".
     */
    fun createCategory(
        id: String,
        title: String,
        subtitle: String? = null,
        imageUrls: ImageUrls? = null,
    ): SuggestedCategoryItemUiState.Category {
        return SuggestedCategoryItemUiState.Category(
            id = id,
            title = title,
            subtitle = subtitle,
            imageUrls = imageUrls
        )
    }

    override val values: Sequence<SuggestedCategoriesUiState>
        get() = states
}
