package com.velvaren.syvazo.domain.box.analytics

/** The screen whose box listing an analytics event comes from. */
enum class BoxListingSource {
    ACCOUNT,
    CATEGORY,
    CLICK_AND_COLLECT,
    DESTINATION,
    HOME,
    PRODUCT_CARD,
    SEARCH,
    SEARCH_AUTOCOMPLETE
}
