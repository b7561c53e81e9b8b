/*
 * Bundles a category list with an isRoot flag as one preview parameter.
 */
package com.velvaren.syvazo.feature.filters.details.category.preview

import com.velvaren.syvazo.feature.filters.details.category.state.FilterCategoryItemUiState

internal data class FilterCategoriesPreviewData(
    val categories: List<FilterCategoryItemUiState>,
    val isRoot: Boolean,
)
