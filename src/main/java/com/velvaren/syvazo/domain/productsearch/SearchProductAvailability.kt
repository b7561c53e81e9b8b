package com.velvaren.syvazo.domain.productsearch

/** How available a product found by search is. */
enum class SearchProductAvailability {
    AVAILABLE,
    ONLY_IN_STORE,
    LIMITED_QUANTITY,
    UNAVAILABLE
}
