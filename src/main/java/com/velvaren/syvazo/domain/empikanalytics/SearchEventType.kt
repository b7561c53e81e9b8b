package com.velvaren.syvazo.domain.empikanalytics

/** The kinds of searchEventType the app tells apart. */
enum class SearchEventType {
    AUTOCOMPLETE_CLICK_PRODUCT,
    AUTOCOMPLETE_SHOW_PRODUCT,
    DISPLAY_LISTING_ITEM,
    DISPLAY_PRODUCT_FROM_SEARCH,
    PRODUCT_CLICK_AND_COLLECT,
    SEARCH_PRODUCTS,
    SEARCH_PRODUCT_IN_SHOP
}
