package com.velvaren.syvazo.domain.ixlera

/** The screens whose views the app reports to the messaging SDK. */
enum class IxleraEventScreenName {
    PREMIUM_LANDING_PAGE,
    PREMIUM_PURCHASE_FORM,
    PREMIUM_RENEWAL_FORM,
    INFO_PROMOTION_POP_UP,
    SEARCH_RESULTS,
}
