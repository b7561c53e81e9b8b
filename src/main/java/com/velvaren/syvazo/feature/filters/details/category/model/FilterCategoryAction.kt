/*
 * Lists the actions the category filter screen can emit. Every one is a stateless object except
 * CategoryClick, which carries the clicked category's FilterId.
 */
package com.velvaren.syvazo.feature.filters.details.category.model

import com.velvaren.syvazo.domain.search.model.FilterId

sealed interface FilterCategoryAction {
    data object BackPress : FilterCategoryAction
    data object RetryClick : FilterCategoryAction
    data object CloseClick : FilterCategoryAction
    data object NavigateBack : FilterCategoryAction
    data object ClearClick : FilterCategoryAction
    data object InfoClick : FilterCategoryAction
    data object ApplyCategory : FilterCategoryAction
    data class CategoryClick(val categoryId: FilterId) : FilterCategoryAction
}
