package com.velvaren.syvazo.domain

/** The user's subscription as the older greeting field names it (the same values as [API2SubscriptionType]). */
enum class APISubscriptionType {
    PREMIUM,
    PREMIUM_EXPIRING,
    UNLOGGED,
    UNSUBSCRIBED
}
