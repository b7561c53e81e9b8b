/*
 * Rows of a category list, split into Root and Nested variants that each pair a category with its
 * results state.
 */
package com.velvaren.syvazo.feature.filters.details.category.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.search.model.Category
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState

@Immutable
sealed interface FilterCategoryItemUiState {
    /**
     * Declared on the interface so callers can read the category without matching on the variant.
     */
    val category: Category

    @Immutable
    data class Root(
        override val category: Category,
        val results: FilterResultsUiState,
    ) : FilterCategoryItemUiState

    @Immutable
    data class Nested(
        override val category: Category,
        val results: FilterResultsUiState,
    ) : FilterCategoryItemUiState
}
