/*
 * Holds one autocomplete word suggestion: the typed query plus an optional category, description
 * and destination. The companion factories build query-only suggestions, leaving the other three
 * fields null.
 */
package com.velvaren.syvazo.domain.productsearch

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.empikanalytics.SearchPageType
import com.velvaren.syvazo.domain.product.category.ProductCategory

data class AutoCompleteSuggestion(
    val query: String,
    val productCategory: ProductCategory?,
    val queryDescription: String?,
    val destinationUrl: Destination?
) {
    companion object {
        fun createFromQuery(query: String): AutoCompleteSuggestion {
            return AutoCompleteSuggestion(query, null, null, null)
        }

        /** The same as [createFromQuery]. */
        fun fromQuery(query: String): AutoCompleteSuggestion = createFromQuery(query)
    }

    /**
     * SEARCH is chosen both when there is no category and when the category's id is null.
     */
    fun getPageType() =
        if (productCategory?.id != null) SearchPageType.CATEGORY else SearchPageType.SEARCH
}
