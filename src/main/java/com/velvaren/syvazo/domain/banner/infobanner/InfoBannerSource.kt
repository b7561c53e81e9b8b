package com.velvaren.syvazo.domain.banner.infobanner

/** The screen an info banner is shown on. */
enum class InfoBannerSource {
    HOME,
    PREMIUM,
    PRODUCT_DETAILS,
    FIRST_CART_STEP,
    SECOND_CART_STEP,
    THIRD_CART_STEP,
    USER_ACCOUNT,
    SEARCH_RESULTS_LIST,
    ORDER_HISTORY,
}
