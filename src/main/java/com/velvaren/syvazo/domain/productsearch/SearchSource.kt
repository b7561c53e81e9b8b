package com.velvaren.syvazo.domain.productsearch

/** Where a product search was started from. */
enum class SearchSource {
    SEARCH_RESULTS,
    SHORTCUT,
    DEEPLINK,
    CLICK_AND_COLLECT
}
