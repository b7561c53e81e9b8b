package com.velvaren.syvazo.domain.subscription.chooser

/** Where the subscription offer chooser was opened from, for analytics. */
enum class SubscriptionOfferChooserSource {
    PRODUCT,
    DASHBOARD,
    LANDING_PAGE,
    DESTINATION,
}
