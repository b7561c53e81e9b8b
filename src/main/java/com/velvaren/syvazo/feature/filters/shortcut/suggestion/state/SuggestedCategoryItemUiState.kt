/*
 * Models one entry of the suggested-categories list as a sealed interface with two kinds, a
 * Category and a More entry. Each kind carries a key, taken from SuggestedCategoryKeys by default,
 * and a type tag matching its kind.
 */
package com.velvaren.syvazo.feature.filters.shortcut.suggestion.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.values.SuggestedCategoryKeys

@Immutable
sealed interface SuggestedCategoryItemUiState {

    val key: String
    val type: SuggestedCategoryItemType

    @Immutable
    data class Category(
        val id: String,
        val title: String,
        val subtitle: String?,
        val imageUrls: ImageUrls?,
        override val key: String = SuggestedCategoryKeys.categoryKey(id),
        override val type: SuggestedCategoryItemType = SuggestedCategoryItemType.CATEGORY,
    ) : SuggestedCategoryItemUiState

    @Immutable
    data class More(
        val label: String,
        override val key: String = SuggestedCategoryKeys.moreKey(),
        override val type: SuggestedCategoryItemType = SuggestedCategoryItemType.MORE,
    ) : SuggestedCategoryItemUiState
}
