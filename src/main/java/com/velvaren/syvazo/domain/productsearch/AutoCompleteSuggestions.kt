/*
 * Bundles one autocomplete result: word suggestions, optional product suggestions and an optional
 * ads tooltip.
 */
package com.velvaren.syvazo.domain.productsearch

import com.velvaren.syvazo.domain.ui.tooltip.Tooltip

data class AutoCompleteSuggestions(
    val wordSuggestions: List<AutoCompleteSuggestion>,
    val productsSuggestions: List<AutocompleteProductsSuggestion>?,
    val adsTooltip: Tooltip?
) {
    companion object {
        private val Empty = AutoCompleteSuggestions(
            wordSuggestions = emptyList(),
            productsSuggestions = null,
            adsTooltip = null
        )

        /**
         * Returns the same shared instance on every call, with no word suggestions and null
         * products and tooltip.
         */
        fun getEmpty(): AutoCompleteSuggestions {
            return Empty
        }
    }
}
