/*
 * Builds item keys: one per category from its id, and one fixed key for More.
 */
package com.velvaren.syvazo.feature.filters.shortcut.suggestion.values

internal object SuggestedCategoryKeys {
    fun categoryKey(id: String) = "category_$id"
    fun moreKey() = "more_categories"
}
