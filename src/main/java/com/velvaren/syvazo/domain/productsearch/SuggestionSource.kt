package com.velvaren.syvazo.domain.productsearch

/** Where a searched query came from, as analytics reports it ([value]): typed, picked from the history or from the suggestions. */
enum class SuggestionSource(val value: String) {
    MANUAL("manual"),
    HISTORY("history"),
    AUTOCOMPLETE("autocomplete")
}
