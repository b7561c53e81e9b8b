package com.velvaren.syvazo.domain.analytics

/** The screen a product list is shown on, for analytics. */
enum class ListSource {
    ACCOUNT,
    AUTOCOMPLETE,
    AVAILABLE_FUNDS,
    CART,
    CATEGORY,
    CLICK_AND_COLLECT,
    HOME,
    LANDING_PAGE,
    ORDER_HISTORY,
    OUTLET,
    PREMIUM,
    PRODUCT_CARD,
    RECOMMENDATIONS,
    SEARCH,
    WISHLIST,
}
