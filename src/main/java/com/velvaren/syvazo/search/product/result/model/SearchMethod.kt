package com.velvaren.syvazo.search.product.result.model

/**
 * How the user started a search: typed query, a search history entry, or an autocomplete suggestion.
 */
enum class SearchMethod {
    MANUAL,
    HISTORY,
    AUTO_COMPLETE,
}
