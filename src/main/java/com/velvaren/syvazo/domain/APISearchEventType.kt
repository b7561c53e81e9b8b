package com.velvaren.syvazo.domain

/** The values of the backend's SearchEventType field. */
enum class APISearchEventType {
    AUTOCOMPLETE_CLICK_PRODUCT,
    AUTOCOMPLETE_SHOW_PRODUCT,
    DISPLAY_LISTING_ITEM,
    DISPLAY_PRODUCT_FROM_SEARCH,
    PRODUCT_CLICK_AND_COLLECT,
    SEARCH_PRODUCTS,
    SEARCH_PRODUCT_IN_SHOP
}
