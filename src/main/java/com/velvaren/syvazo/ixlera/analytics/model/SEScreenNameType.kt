package com.velvaren.syvazo.ixlera.analytics.model

/** The screen names that the app's Ixlera screen events carry, each with the text that is sent. */
enum class SEScreenNameType(val value: String) {
    PREMIUM_LANDING_PAGE("premium_landing_page"),
    PREMIUM_PURCHASE_FORM("premium_purchase_form"),
    PREMIUM_RENEWAL_FORM("premium_renewal_form"),
    INFO_PROMOTION_POP_UP("info_promotion_pop_up"),
    SEARCH_RESULTS("search_results"),
}
