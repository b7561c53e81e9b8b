/*
 * Bundles a search's category, sort and filter sections with its result count.
 */
package com.velvaren.syvazo.domain.search.model

data class Filters(
    val categorySection: CategorySection? = null,
    val sortSection: SortSection,
    val filterSections: List<FilterSection>,
    val resultsCount: Int
) {
    val hasResults: Boolean
        get() = resultsCount > 0
}
