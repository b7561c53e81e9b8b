package com.velvaren.syvazo.feature.filters.details.category.state

/**
 * Loading phase of the category filter sheet's list.
 */
enum class FilterCategoryContentState {
    LOADING,
    LOADED,
    ERROR,
}
