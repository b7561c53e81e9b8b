/*
 * Ways the category screen can close: with no result, for a section's info, for a category, or
 * with a chosen category's id and name as plain strings.
 */
package com.velvaren.syvazo.feature.filters.details.category.model

import com.velvaren.syvazo.domain.search.model.FilterSectionId

sealed interface FilterCategoryEvent {
    data object CloseWithoutResult : FilterCategoryEvent

    data class CloseForInfo(
        val sectionId: FilterSectionId
    ) : FilterCategoryEvent

    data object CloseForCategory : FilterCategoryEvent

    data class CloseWithSelectedCategory(
        val categoryId: String,
        val categoryName: String
    ) : FilterCategoryEvent
}
