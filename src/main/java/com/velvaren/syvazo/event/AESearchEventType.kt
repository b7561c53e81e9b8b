package com.velvaren.syvazo.event

/**
 * What happened in a Hadoop search event.
 */
enum class AESearchEventType {
    SEARCH_PRODUCTS,
    DISPLAY_LISTING_ITEM,
    DISPLAY_PRODUCT_FROM_SEARCH,
    AUTOCOMPLETE_SHOW_PRODUCT,
    AUTOCOMPLETE_CLICK_PRODUCT,
    PRODUCT_CLICK_AND_COLLECT,
    SEARCH_PRODUCT_IN_SHOP
}
