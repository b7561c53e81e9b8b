/*
 * Turns the domain SuggestedCategories result and a loading flag into the UI state for the
 * suggested-categories row, or into null when the row has nothing to show. Each domain category
 * becomes a Category item. A trailing More item holds the count text from
 * SuggestedCategoriesResources for the categories left out of the list.
 */
package com.velvaren.syvazo.feature.filters.shortcut.suggestion.factory

import com.velvaren.syvazo.domain.search.model.SuggestedCategories
import com.velvaren.syvazo.domain.search.model.SuggestedCategory
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.state.SuggestedCategoriesUiState
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.state.SuggestedCategoryItemUiState
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.values.SuggestedCategoriesResources

import org.koin.core.annotation.Factory

@Factory
internal class SuggestedCategoriesStateFactory(
    private val resources: SuggestedCategoriesResources
) {

    fun createState(
        suggestedCategories: SuggestedCategories?,
        isLoading: Boolean
    ): SuggestedCategoriesUiState? {
        // Loading is checked first, so any suggestedCategories passed together with isLoading true
        // are ignored.
        if (isLoading) {
            return createLoadingState()
        }

        // A null result and an empty category list both return null rather than an empty Content
        // state.
        if (suggestedCategories == null) return null
        if (suggestedCategories.categories.isEmpty()) return null
        return SuggestedCategoriesUiState.Content(
            items = suggestedCategories.createItems()
        )
    }

    private fun createLoadingState(): SuggestedCategoriesUiState {
        return SuggestedCategoriesUiState.Loading
    }

    private fun SuggestedCategories.createItems(): List<SuggestedCategoryItemUiState> {
        val items = categories.map { category -> category.createCategoryItem() }
        // totalCount minus the mapped items gives the number of categories left out. For example,
        // totalCount 12 with 5 categories gives 7, so a More item with the text for 7 is added
        // last. A difference of zero or less adds no More item.
        val hiddenCount = totalCount - items.size

        return if (hiddenCount > 0) {
            val moreItem = createMoreItem(hiddenCount)
            items + moreItem
        } else {
            items
        }
    }

    private fun SuggestedCategory.createCategoryItem(): SuggestedCategoryItemUiState.Category {
        return SuggestedCategoryItemUiState.Category(
            id = id,
            title = name,
            subtitle = parentName,
            imageUrls = imageUrl
        )
    }

    private fun createMoreItem(categoryCount: Int): SuggestedCategoryItemUiState.More {
        return SuggestedCategoryItemUiState.More(
            label = resources.getCountText(count = categoryCount)
        )
    }
}
