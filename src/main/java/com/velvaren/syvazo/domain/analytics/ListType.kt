package com.velvaren.syvazo.domain.analytics

/** The kinds of listType the app tells apart. */
enum class ListType {
    CART,
    LISTING,
    ORDER_HISTORY,
    RECOMMENDATIONS,
    SLIDER,
    SLIDER_TABS,
    UPSELL,
    WISHLIST
}
