package com.velvaren.syvazo.search.product.entry

/**
 * The search entry's clouds of hints: the user's search history, popular searches and searches
 * recommended for the user; each can be expanded on its own.
 */
enum class SearchCloudsType {
    HISTORY,
    POPULAR,
    FOR_YOU,
}
