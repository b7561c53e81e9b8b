package com.velvaren.syvazo.feature.filters.shortcut.suggestion.state

/** The two kinds of items in the suggested categories row: a category and the closing More item. */
enum class SuggestedCategoryItemType {
    CATEGORY,
    MORE,
}
